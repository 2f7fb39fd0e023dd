/*
 * Binds the activity_decoder layout, whose root is a FrameLayout that bind() uses both as rootView
 * and as navHostFragmentActivityMain. inflate() creates the tree without attaching it, optionally
 * adds it to the parent, and delegates to bind(), which needs no child lookups.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.changenow.nowtracker.R;

public final class ActivityDecoderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityDecoderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout navHostFragmentActivityMain) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_decoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecoderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root of any other view type fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout navHostFragmentActivityMain = (FrameLayout) rootView;

    return new ActivityDecoderBinding((FrameLayout) rootView, navHostFragmentActivityMain);
  }
}
