/*
 * View binding for the fragment_about layout. bind requires a RecyclerView with id rv_abouts under
 * the root and throws otherwise; getRoot returns the root ConstraintLayout.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAboutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentAboutBinding(ConstraintLayout rootView,
      RecyclerView aboutsList) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout itself, not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutBinding bind(View rootView) {
    RecyclerView rvAbouts = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_abouts);
    if (rvAbouts == null) {
      // The message carries the resource name of the missing id, so it ends in id/rv_abouts.
      String missingId = rootView.getResources().getResourceName(R.id.rv_abouts);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentAboutBinding((ConstraintLayout) rootView, rvAbouts);
  }
}
