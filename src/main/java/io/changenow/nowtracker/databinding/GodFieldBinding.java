/*
 * Abstract data binding for the god_field layout. It exposes the root, right area, right icon,
 * password EditText, hint TextView and shimmer container as public final fields, which the
 * constructor sets once. Callers get an instance from the static inflate or bind methods: each
 * passes R.layout.god_field to ViewDataBinding and casts the result to this type. The
 * non-deprecated inflate overloads pass a null component to the deprecated ones, so every inflate
 * path ends in the same ViewDataBinding.j call.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.changenow.nowtracker.R;

import viewmodels.GodFieldViewModel;

public abstract class GodFieldBinding extends ViewDataBinding {
  public final RelativeLayout root;

  public final View rightArea;

  public final RelativeLayout rightIcon;

  public final EditText passwordEdit;

  public final TextView jumpingHint;

  public final ShimmerFrameLayout shimmerContainer;

  /**
   * The fields are final, so the view arguments must be the instances found in the inflated
   * layout; _localFieldCount goes unchanged to the superclass.
   */
  public GodFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, View rightArea, RelativeLayout rightIcon, EditText passwordEdit,
      TextView jumpingHint, ShimmerFrameLayout shimmerContainer, View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rightArea = rightArea;
    this.rightIcon = rightIcon;
    this.passwordEdit = passwordEdit;
    this.jumpingHint = jumpingHint;
    this.shimmerContainer = shimmerContainer;
  }

  public abstract void setViewModel(GodFieldViewModel viewModel);

  public static GodFieldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // Passes null as the component, so this overload and the deprecated four-argument one share a
    // single inflation call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static GodFieldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the layout inflates to a GodFieldBinding; the layout id here, in the other
    // inflate overload and in bind must stay the same.
    return (GodFieldBinding) ViewDataBinding.j(inflater, R.layout.god_field, root, attachToRoot, component);
  }

  public static GodFieldBinding inflate(LayoutInflater inflater) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // A null second argument selects the (LayoutInflater, Object) overload, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static GodFieldBinding inflate(LayoutInflater inflater,
      Object component) {
    return (GodFieldBinding) ViewDataBinding.j(inflater, R.layout.god_field, null, false, component);
  }

  public static GodFieldBinding bind(View view) {
    // Reads the default binding component; the value itself is not used.
    d_2 defaultComponent = g_2.a;
    // Binds a view that is already inflated instead of inflating one, using a null component and
    // the same layout id as inflate.
    return (GodFieldBinding) ViewDataBinding.d(null, view, R.layout.god_field);
  }
}
