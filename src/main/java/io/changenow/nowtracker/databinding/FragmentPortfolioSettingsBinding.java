/*
 * Binds the portfolio settings layout. It requires one child, the settings RecyclerView, and
 * exposes only the ConstraintLayout root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.BindingViews;

import io.changenow.nowtracker.R;

import binding.RootBinding;

public final class FragmentPortfolioSettingsBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public FragmentPortfolioSettingsBinding(ConstraintLayout rootView,
      RecyclerView rvSettings) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentPortfolioSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPortfolioSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_portfolio_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPortfolioSettingsBinding bind(View rootView) {
    // Breaks out with the resource name of the missing view.
    String missingId;
    // With a single required view, the resource name is resolved inside the block and carried out
    // in a String. The label and the variable share the name missingId, which Java allows because
    // labels have their own namespace.
    missingId: {
      RecyclerView rvSettings = (RecyclerView) BindingViews.findChildView(rootView, R.ViewIds.rv_settings);
      if (rvSettings == null) {
        missingId = rootView.getResources().getResourceName(R.ViewIds.rv_settings);
        break missingId;
      }
      // The root cast comes after the lookup, so a wrong root type fails with ClassCastException
      // only once rv_settings has been found.
      return new FragmentPortfolioSettingsBinding((ConstraintLayout) rootView, rvSettings);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
