/*
 * View binding for the retry dialog layout, whose root is a LinearLayout containing a retry text
 * view. The inflate overloads always inflate without attaching, add the root to the parent
 * themselves when asked, and then hand the root to bind. bind looks up the required child and
 * either builds the binding or throws.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRetryDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public FragmentRetryDialogBinding(LinearLayout rootView, TextView retryButton) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRetryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRetryDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the root from being attached twice; with
    // attachToParent true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_retry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRetryDialogBinding bind(View rootView) {
    // a missing required child view is reported by its resource name
    int id;
    missingId: {
      id = R.id.retry_button;
      TextView retryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentRetryDialogBinding((LinearLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
