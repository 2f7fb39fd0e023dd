/*
 * Abstract data-binding class for the field_exchange_chooser layout, holding its container, label,
 * logo and right-icon views and the ExchangeViewModel variable that subclasses bind through
 * setViewModel. Every inflate overload ends in the four-argument one, which calls
 * ViewDataBinding.inflateInternal with this layout and the given component; the non-deprecated
 * overloads pass null.
 */
package io.changenow.nowtracker.databinding;

import exchange.ExchangeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;

public abstract class FieldExchangeChooserBinding extends ViewDataBinding {

  // variables
  public ExchangeViewModel viewModel;
  // views
  public final LinearLayout container;
  public final TextView label;
  public final ImageView logo;
  public final ImageView rightIcon;

  /**
   * localFieldCount is handed to the base class as the number of observable slots the subclass
   * uses; FieldExchangeChooserBindingImpl passes 1.
   */
  public FieldExchangeChooserBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, TextView label, ImageView logo, ImageView rightIcon) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.label = label;
    this.logo = logo;
    this.rightIcon = rightIcon;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, as
   * FieldExchangeChooserBindingImpl does.
   */
  public abstract void setViewModel(ExchangeViewModel viewModel);

  @Deprecated
  public static FieldExchangeChooserBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  public static FieldExchangeChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FieldExchangeChooserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.field_exchange_chooser, root, attachToRoot, bindingComponent);
  }

  public static FieldExchangeChooserBinding inflate(LayoutInflater inflater) {
    d_2 component = g_2.a;
    // The null selects the (inflater, Object) overload, so this becomes inflate(inflater, null,
    // false, null): no parent and no attachment.
    return inflate(inflater, null);
  }

  public static FieldExchangeChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    d_2 component = g_2.a;
    // Passes root and attachToRoot through unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FieldExchangeChooserBinding bind(View view) {
    d_2 component = g_2.a;
    return (FieldExchangeChooserBinding) ViewDataBinding.bind(null, view, R.layout.field_exchange_chooser);
  }
}
