/*
 * Abstract data-binding class for the connections-info dialog list layout, exposing only its
 * FrameLayout container and declaring no binding variables. Every inflate overload ends in the
 * four-argument one, which calls ViewDataBinding.inflateInternal with this layout and the given
 * component. bind ties an existing view to the same layout with a null component.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;

public abstract class FragmentConnectionsInfoDialogListDialogBinding extends ViewDataBinding {

  // views
  public final FrameLayout container;

  /**
   * localFieldCount goes straight to the base class; the implementation in this package passes 0.
   */
  public FragmentConnectionsInfoDialogListDialogBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }

  @Deprecated
  public static FragmentConnectionsInfoDialogListDialogBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentConnectionsInfoDialogListDialogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (FragmentConnectionsInfoDialogListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connections_info_dialog_list_dialog, root, attachToRoot, bindingComponent);
  }

  public static FragmentConnectionsInfoDialogListDialogBinding inflate(
      LayoutInflater inflater) {
    d_2 component = g_2.a;
    // The null selects the (inflater, Object) overload, so this becomes inflate(inflater, null,
    // false, null).
    return inflate(inflater, null);
  }

  public static FragmentConnectionsInfoDialogListDialogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    d_2 component = g_2.a;
    // Passes root and attachToRoot through unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentConnectionsInfoDialogListDialogBinding bind(View view) {
    d_2 component = g_2.a;
    return (FragmentConnectionsInfoDialogListDialogBinding) ViewDataBinding.bind(null, view, R.layout.fragment_connections_info_dialog_list_dialog);
  }
}
