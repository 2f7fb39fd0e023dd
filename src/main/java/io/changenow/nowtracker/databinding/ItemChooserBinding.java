/*
 * Abstract data binding for the item_chooser layout. It exposes the root ConstraintLayout, the
 * chooser icon and two TextViews as public final fields set once by the constructor. The static
 * inflate and bind methods pass R.layout.item_chooser to ViewDataBinding and cast the result to
 * this type. The non-deprecated inflate overloads pass a null component to the deprecated ones,
 * and the type declares no view model setter.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;

public abstract class ItemChooserBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView fiatChooserIcon;

  public final TextView chooserFiat;

  public final TextView chooserFiatName;

  /**
   * Parameter order is root, fiatChooserIcon, chooserFiat, chooserFiatName; ItemChooserBindingImpl
   * passes bindings slots 0 to 3 in this order.
   */
  public ItemChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView fiatChooserIcon, TextView chooserFiat,
      TextView chooserFiatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.fiatChooserIcon = fiatChooserIcon;
    this.chooserFiat = chooserFiat;
    this.chooserFiatName = chooserFiatName;
  }

  public static ItemChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // A null component routes this call to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemChooserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on item_chooser producing an ItemChooserBinding; bind uses the same layout
    // id.
    return (ItemChooserBinding) ViewDataBinding.j(inflater, R.layout.item_chooser, root, attachToRoot, component);
  }

  public static ItemChooserBinding inflate(LayoutInflater inflater) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // A null second argument resolves to the (LayoutInflater, Object) overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemChooserBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemChooserBinding) ViewDataBinding.j(inflater, R.layout.item_chooser, null, false, component);
  }

  public static ItemChooserBinding bind(View view) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // Binds an already inflated item_chooser view with a null component instead of inflating a new
    // one.
    return (ItemChooserBinding) ViewDataBinding.d(null, view, R.layout.item_chooser);
  }
}
