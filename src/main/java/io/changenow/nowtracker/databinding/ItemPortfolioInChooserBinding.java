/*
 * Binds the item_portfolio_in_chooser layout. inflate creates the row without attaching it,
 * optionally adds it to the parent, and calls bind. bind treats the ConstraintLayout root as the
 * chooser container and requires b_2.k to return non-null for portfolio_color and then
 * tv_portfolio_name; otherwise it throws a NullPointerException naming the absent id.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ItemPortfolioInChooserBinding implements a_2 {
  public final ConstraintLayout rootView;

  public ItemPortfolioInChooserBinding(ConstraintLayout rootView,
      ConstraintLayout clPortfolioChooser, View portfolioColor, TextView tvPortfolioName) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemPortfolioInChooserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPortfolioInChooserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portfolio_in_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPortfolioInChooserBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    missingId: {
      // The chooser container is the root itself, so it needs no id check. A root of another type
      // fails here with ClassCastException before either lookup runs.
      ConstraintLayout clPortfolioChooser = (ConstraintLayout) rootView;

      id = R.ViewIds.portfolio_color;
      View portfolioColor = b_2.k(rootView, R.ViewIds.portfolio_color);
      if (portfolioColor == null) {
        break missingId;
      }

      id = R.ViewIds.tv_portfolio_name;
      TextView tvPortfolioName = (TextView) b_2.k(rootView, R.ViewIds.tv_portfolio_name);
      if (tvPortfolioName == null) {
        break missingId;
      }

      return new ItemPortfolioInChooserBinding((ConstraintLayout) rootView, clPortfolioChooser,
          portfolioColor, tvPortfolioName);
    }
    // Reached only through a break, so id is either portfolio_color or tv_portfolio_name,
    // whichever was first found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
