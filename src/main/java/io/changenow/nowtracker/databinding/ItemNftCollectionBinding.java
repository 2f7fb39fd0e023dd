/*
 * Builds a typed holder for the item_nft_collection row layout. inflate inflates the layout
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * checks thirteen child ids in a fixed order and constructs the holder only if b_2.k returns
 * non-null for every one of them; otherwise it throws a NullPointerException naming the first id
 * that came back null. The holder keeps the RelativeLayout root plus the icon, address, fiat
 * balance and ticker views as public final fields, and a() returns the root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ItemNftCollectionBinding implements a_2 {
  public final RelativeLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvAddress;

  public final TextView tvFiatBalance;

  public final TextView tvTicker;

  public ItemNftCollectionBinding(RelativeLayout rootView, ConstraintLayout clAmounts,
      ConstraintLayout clMain, ImageView imgExpand, ImageView ivIcon, LinearLayout llExpand,
      View lnBtm, RecyclerView rvSubWallets, TextView tvAddress, TextView tvBalance,
      TextView tvCurrency, TextView tvExpand, TextView tvFiatBalance, TextView tvTicker) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvFiatBalance = tvFiatBalance;
    this.tvTicker = tvTicker;
  }

  /**
   * Implements a() from a_2 by returning the same RelativeLayout that bind passed to the
   * constructor.
   */
  @Override
  public View a() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is added to a hierarchy and the inflated root gets
   * no layout params from a parent.
   */
  public static ItemNftCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNftCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated item rather than
    // the parent, and bind needs the item as its root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_nft_collection, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNftCollectionBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    // id is updated before each lookup, so after a break it holds exactly the id whose lookup
    // returned null.
    missingId: {
      id = R.ViewIds.cl_amounts;
      // If the view found for this id is not a ConstraintLayout, the cast throws
      // ClassCastException instead of reaching the missing-view error.
      ConstraintLayout clAmounts = (ConstraintLayout) b_2.k(rootView, R.ViewIds.cl_amounts);
      if (clAmounts == null) {
        break missingId;
      }

      id = R.ViewIds.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) b_2.k(rootView, R.ViewIds.cl_main);
      if (clMain == null) {
        break missingId;
      }

      id = R.ViewIds.img_expand;
      ImageView imgExpand = (ImageView) b_2.k(rootView, R.ViewIds.img_expand);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) b_2.k(rootView, R.ViewIds.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_expand;
      LinearLayout llExpand = (LinearLayout) b_2.k(rootView, R.ViewIds.ll_expand);
      if (llExpand == null) {
        break missingId;
      }

      id = R.ViewIds.ln_btm;
      View lnBtm = b_2.k(rootView, R.ViewIds.ln_btm);
      if (lnBtm == null) {
        break missingId;
      }

      id = R.ViewIds.rv_sub_wallets;
      RecyclerView rvSubWallets = (RecyclerView) b_2.k(rootView, R.ViewIds.rv_sub_wallets);
      if (rvSubWallets == null) {
        break missingId;
      }

      id = R.ViewIds.tvAddress;
      TextView tvAddress = (TextView) b_2.k(rootView, R.ViewIds.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_balance;
      TextView tvBalance = (TextView) b_2.k(rootView, R.ViewIds.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency;
      TextView tvCurrency = (TextView) b_2.k(rootView, R.ViewIds.tv_currency);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.tv_expand;
      TextView tvExpand = (TextView) b_2.k(rootView, R.ViewIds.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.ViewIds.tvFiatBalance;
      TextView tvFiatBalance = (TextView) b_2.k(rootView, R.ViewIds.tvFiatBalance);
      if (tvFiatBalance == null) {
        break missingId;
      }

      id = R.ViewIds.tvTicker;
      TextView tvTicker = (TextView) b_2.k(rootView, R.ViewIds.tvTicker);
      if (tvTicker == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all thirteen checks pass; a root of another
      // type throws ClassCastException here.
      return new ItemNftCollectionBinding((RelativeLayout) rootView, clAmounts, clMain, imgExpand,
          ivIcon, llExpand, lnBtm, rvSubWallets, tvAddress, tvBalance, tvCurrency, tvExpand,
          tvFiatBalance, tvTicker);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so a missing
    // tv_balance gives a message ending in id/tv_balance. If several views are missing, only the
    // first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
