/*
 * Binds the item_search_coin layout. inflate inflates it without attaching, adds it to the parent
 * only when asked, and calls bind. bind uses the ConstraintLayout root as the coin container, then
 * requires iv_icon, ln_list, tv_name, tv_network and tv_ticker in that order. Any null result from
 * b_2.k stops the checks and raises a NullPointerException with that id's resource name; otherwise
 * the holder keeps the root for a().
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ItemSearchCoinBinding implements a_2 {
  public final ConstraintLayout rootView;

  public ItemSearchCoinBinding(ConstraintLayout rootView, ConstraintLayout clCoin,
      ImageView ivIcon, View lnList, TextView tvName, TextView tvNetwork, TextView tvTicker) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemSearchCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchCoinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The item is inflated unattached so the returned view is the item; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_search_coin, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchCoinBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    missingId: {
      // The coin container is the root, so it cannot be missing. This cast runs before any lookup,
      // so a wrongly typed root fails with ClassCastException first.
      ConstraintLayout clCoin = (ConstraintLayout) rootView;

      // From here id tracks the current lookup, so a break reports exactly the id that returned
      // null.
      id = R.ViewIds.iv_icon;
      ImageView ivIcon = (ImageView) b_2.k(rootView, R.ViewIds.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ln_list;
      View lnList = b_2.k(rootView, R.ViewIds.ln_list);
      if (lnList == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = (TextView) b_2.k(rootView, R.ViewIds.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_network;
      TextView tvNetwork = (TextView) b_2.k(rootView, R.ViewIds.tv_network);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ticker;
      TextView tvTicker = (TextView) b_2.k(rootView, R.ViewIds.tv_ticker);
      if (tvTicker == null) {
        break missingId;
      }

      return new ItemSearchCoinBinding((ConstraintLayout) rootView, clCoin, ivIcon, lnList, tvName,
          tvNetwork, tvTicker);
    }
    // If tv_network and tv_ticker are both absent, only tv_network is named, since checking stops
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
