/*
 * Defines the data-binding type for the coin-chooser field layout and keeps the container, primary
 * text and secondary text as final fields. The static inflate overloads pass
 * R.layout.field_coin_chooser to ViewDataBinding.j and cast the result, and bind does the same
 * through ViewDataBinding.d. The overloads without a component argument pass null for it.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.changenow.nowtracker.R;

public abstract class FieldCoinChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The caller must supply the views in this exact order, since nothing here checks their ids.
   * Only three of the six are stored.
   */
  public FieldCoinChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, LinearLayout container, ImageView imgIcon,
      ShimmerFrameLayout progressLayoutInner, View scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
  }

  @Deprecated
  @NonNull
  public static FieldCoinChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout yields a binding of another type.
    return (FieldCoinChooserBinding) ViewDataBinding.j(inflater, R.layout.field_coin_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static FieldCoinChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is read but not passed on
    d_2 defaultComponent = g_2.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FieldCoinChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and unattached: root null and attachToRoot false.
    return (FieldCoinChooserBinding) ViewDataBinding.j(inflater, R.layout.field_coin_chooser, null, false, component);
  }

  @NonNull
  public static FieldCoinChooserBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = g_2.a;
    // This resolves to the (LayoutInflater, Object) overload with component null, so the result
    // has no parent.
    return inflate(inflater, null);
  }

  public static FieldCoinChooserBinding bind(@NonNull View view) {
    d_2 defaultComponent = g_2.a;
    // Binds a view that is already inflated, with null as the first argument and this layout's id,
    // and casts the result to this type.
    return (FieldCoinChooserBinding) ViewDataBinding.d(null, view, R.layout.field_coin_chooser);
  }
}
