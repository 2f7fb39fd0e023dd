/*
 * View binding for the include_sub_wallet_hidden layout, whose root must be a ConstraintLayout.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, then
 * hands the root to bind. bind looks up six required child views in a fixed order. It either
 * builds the binding or throws a NullPointerException that names the first view not found; a()
 * returns the stored root view.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.changenow.nowtracker.R;

import r2.a_2;

import util.BindingViews;

public final class IncludeSubWalletHiddenBinding implements a_2 {
  public final ConstraintLayout rootView;

  public IncludeSubWalletHiddenBinding(ConstraintLayout rootView,
      ConstraintLayout clHiddenAddress, ConstraintLayout root, TextView tvHiddenAddress,
      TextView tvHiddenBalance, TextView tvHiddenFiatBalance,
      TextView tvHiddenNetwork, View vDevider) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static IncludeSubWalletHiddenBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from for the layout's
    // root.
    return inflate(inflater, null, false);
  }

  public static IncludeSubWalletHiddenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always false here and is done by addView below instead.
    View root = inflater.inflate(R.layout.include_sub_wallet_hidden, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeSubWalletHiddenBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before it runs. When a lookup returns null, break leaves this labeled
    // block with id still naming that view, and control falls to the throw after the block.
    missingId: {
      id = R.id.cl_hidden_address;
      ConstraintLayout clHiddenAddress = (ConstraintLayout) BindingViews.findRequiredChildView(rootView, R.id.cl_hidden_address);
      if (clHiddenAddress == null) {
        break missingId;
      }

      // This cast runs after cl_hidden_address is found, so a missing cl_hidden_address is
      // reported before a root that is not a ConstraintLayout raises ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_hidden_address;
      TextView tvHiddenAddress = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_address);
      if (tvHiddenAddress == null) {
        break missingId;
      }

      id = R.id.tv_hidden_balance;
      TextView tvHiddenBalance = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_balance);
      if (tvHiddenBalance == null) {
        break missingId;
      }

      id = R.id.tv_hidden_fiat_balance;
      TextView tvHiddenFiatBalance = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_fiat_balance);
      if (tvHiddenFiatBalance == null) {
        break missingId;
      }

      id = R.id.tv_hidden_network;
      TextView tvHiddenNetwork = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_network);
      if (tvHiddenNetwork == null) {
        break missingId;
      }

      id = R.id.vDevider;
      // vDevider is kept as a plain View, so any view type with that id passes.
      View vDevider = BindingViews.findRequiredChildView(rootView, R.id.vDevider);
      if (vDevider == null) {
        break missingId;
      }

      // The same root view is passed both as rootView and as root.
      return new IncludeSubWalletHiddenBinding(root, clHiddenAddress, root,
          tvHiddenAddress, tvHiddenBalance, tvHiddenFiatBalance, tvHiddenNetwork, vDevider);
    }
    // Reached only through break. For example, a missing tv_hidden_balance leaves id as
    // R.id.tv_hidden_balance, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
