/*
 * Builds a holder for the item_portfolio_list_title layout. inflate inflates it unattached, adds
 * it to the parent only on request, and passes the root to bind. bind checks list_title,
 * tv_currency_symbol and tv_total_amount in that order before constructing the holder around the
 * ConstraintLayout root. The holder stores only the root, which a() returns.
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

public final class ItemPortfolioListTitleBinding implements a_2 {
  public final ConstraintLayout rootView;

  public ItemPortfolioListTitleBinding(ConstraintLayout rootView, TextView listTitle,
      TextView tvCurrencySymbol, TextView tvTotalAmount) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemPortfolioListTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPortfolioListTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the item itself; the parent, when given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.item_portfolio_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPortfolioListTitleBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    // id tracks the lookup in progress, so a break leaves behind the id to report.
    missingId: {
      id = R.ViewIds.list_title;
      TextView listTitle = (TextView) b_2.k(rootView, R.ViewIds.list_title);
      if (listTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_symbol;
      TextView tvCurrencySymbol = (TextView) b_2.k(rootView, R.ViewIds.tv_currency_symbol);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_total_amount;
      TextView tvTotalAmount = (TextView) b_2.k(rootView, R.ViewIds.tv_total_amount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the three checks pass, so a wrongly typed
      // root shows up as ClassCastException, not as a missing view.
      return new ItemPortfolioListTitleBinding((ConstraintLayout) rootView, listTitle,
          tvCurrencySymbol, tvTotalAmount);
    }
    // If both tv_currency_symbol and tv_total_amount are absent, the message names
    // tv_currency_symbol, because checking stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
