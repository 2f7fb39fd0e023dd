/*
 * Wraps the portfolio layout's root, cast to ConstraintLayout, with no child views to look up.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.changenow.nowtracker.R;

import binding.RootBinding;

public final class FragmentPortfolioBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public FragmentPortfolioBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentPortfolioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups are needed, so the only checks are the explicit null test, which throws
   * NullPointerException with the message rootView, and the cast, which throws ClassCastException
   * for a root of another type.
   */
  public static FragmentPortfolioBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPortfolioBinding((ConstraintLayout) rootView);
  }
}
