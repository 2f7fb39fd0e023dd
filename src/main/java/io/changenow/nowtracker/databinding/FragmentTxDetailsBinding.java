/*
 * View binding for the transaction details layout, with a ConstraintLayout root and four text
 * views. inflate never lets the inflater attach; it adds the root to the parent itself when
 * attachToParent is true, then passes the root to bind. bind looks up the four views in a fixed
 * order through BindingViews.findChildView and stops at the first that comes back null. It then
 * reports that id's resource name in a NullPointerException; a returns the root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.BindingViews;

import io.changenow.nowtracker.R;

import viewbinding.ViewBinding;

public final class FragmentTxDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentTxDetailsBinding(ConstraintLayout rootView, TextView tvCapAmount,
      TextView tvConfirmed, TextView tvDate, TextView tvHash) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static FragmentTxDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTxDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the root from being attached twice; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_tx_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTxDetailsBinding bind(View rootView) {
    // the first missing required child view is reported by its resource name
    int id;
    missingId: {
      id = R.ViewIds.tv_cap_amount;
      TextView tvCapAmount = (TextView) BindingViews.findChildView(rootView, id);
      if (tvCapAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_confirmed;
      TextView tvConfirmed = (TextView) BindingViews.findChildView(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView tvDate = (TextView) BindingViews.findChildView(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hash;
      TextView tvHash = (TextView) BindingViews.findChildView(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      return new FragmentTxDetailsBinding((ConstraintLayout) rootView, tvCapAmount, tvConfirmed, tvDate, tvHash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
