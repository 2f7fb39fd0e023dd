/*
 * View binding for a list item whose layout is a single TextView. That view is both the root
 * returned by a() and the content view, and bind only null-checks it and casts it.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.changenow.nowtracker.R;

import java.util.Objects;

import r2.a_2;

public final class FragmentConnectionsInfoDialogListDialogItemBinding implements a_2 {
  public final TextView rootView;

  public FragmentConnectionsInfoDialogListDialogItemBinding(TextView rootView,
      TextView content) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static FragmentConnectionsInfoDialogListDialogItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConnectionsInfoDialogListDialogItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the TextView itself; attachToParent true needs a non-null
    // parent.
    View root = inflater
        .inflate(R.layout.fragment_connections_info_dialog_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConnectionsInfoDialogListDialogItemBinding bind(View rootView) {
    // A null rootView throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup happens; a root that is not a TextView fails here with ClassCastException.
    TextView content = (TextView) rootView;

    return new FragmentConnectionsInfoDialogListDialogItemBinding(content, content);
  }
}
