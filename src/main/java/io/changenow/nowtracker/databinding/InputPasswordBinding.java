/*
 * Abstract data binding for the input_password layout. It exposes the eyeHide and eyeShow layouts,
 * the root layout and the password EditText as public final fields fixed at construction. The
 * static inflate and bind methods pass R.layout.input_password to ViewDataBinding and cast the
 * result to this type. The non-deprecated inflate overloads pass a null component to the
 * deprecated ones, and setViewModel is left to the subclass.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;

import viewmodels.InputPasswordViewModel;

public abstract class InputPasswordBinding extends ViewDataBinding {
  public final RelativeLayout eyeHide;

  public final RelativeLayout eyeShow;

  public final RelativeLayout root;

  public final EditText passwordEdit;

  /**
   * Parameter order is eyeHide, eyeShow, root, passwordEdit; InputPasswordBindingImpl passes its
   * bindings slots in this order, so both must change together.
   */
  public InputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout eyeHide, RelativeLayout eyeShow, RelativeLayout root, EditText passwordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeHide = eyeHide;
    this.eyeShow = eyeShow;
    this.root = root;
    this.passwordEdit = passwordEdit;
  }

  public abstract void setViewModel(InputPasswordViewModel viewModel);

  public static InputPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // A null component makes this overload share one inflation call with the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static InputPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout id producing an InputPasswordBinding; the id must match the
    // one used in bind.
    return (InputPasswordBinding) ViewDataBinding.j(inflater, R.layout.input_password, root, attachToRoot, component);
  }

  public static InputPasswordBinding inflate(LayoutInflater inflater) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // A null second argument resolves to the (LayoutInflater, Object) overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static InputPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return (InputPasswordBinding) ViewDataBinding.j(inflater, R.layout.input_password, null, false, component);
  }

  public static InputPasswordBinding bind(View view) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // Binds a view that was already inflated from input_password instead of inflating a new one,
    // with a null component.
    return (InputPasswordBinding) ViewDataBinding.d(null, view, R.layout.input_password);
  }
}
