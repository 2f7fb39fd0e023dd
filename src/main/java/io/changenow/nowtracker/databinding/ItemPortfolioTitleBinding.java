/*
 * Inflates or binds the item_portfolio_title layout and wraps its ConstraintLayout root. bind
 * requires b_2.k to return non-null for tvSectionTitle and then tvZeroBalances. If either is null,
 * bind throws a NullPointerException naming that id; otherwise it returns a holder that exposes
 * only the root through the field and a().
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

public final class ItemPortfolioTitleBinding implements a_2 {
  public final ConstraintLayout rootView;

  public ItemPortfolioTitleBinding(ConstraintLayout rootView, TextView tvSectionTitle,
      TextView tvZeroBalances) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemPortfolioTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPortfolioTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The item is inflated unattached so the returned view is the item and not the parent.
    View root = inflater.inflate(R.layout.item_portfolio_title, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPortfolioTitleBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.ViewIds.tvSectionTitle;
      TextView tvSectionTitle = (TextView) b_2.k(rootView, R.ViewIds.tvSectionTitle);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvZeroBalances;
      TextView tvZeroBalances = (TextView) b_2.k(rootView, R.ViewIds.tvZeroBalances);
      if (tvZeroBalances == null) {
        break missingId;
      }

      // The cast happens only after both checks, so a root of another type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ItemPortfolioTitleBinding((ConstraintLayout) rootView, tvSectionTitle,
          tvZeroBalances);
    }
    // id here is tvSectionTitle or tvZeroBalances, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
