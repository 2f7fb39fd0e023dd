/*
 * Binds the item_setting row layout and exposes its views as public final fields: the root, two
 * icons, the lnBtm view, the switch and two text views. inflate creates the row unattached,
 * optionally adds it to the parent, and calls bind. bind checks arrow_right, fiat_icon, ln_btm,
 * swSettingItem, tv_ticker and tv_title in that order, using the root itself as the inner
 * constraint layout. A null from b_2.k for any of these ids ends in a NullPointerException naming
 * it; a() returns the root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ItemSettingBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final ImageView arrowRight;

  public final ImageView fiatIcon;

  public final View lnBtm;

  public final SwitchCompat swSettingItem;

  public final TextView tvTicker;

  public final TextView tvTitle;

  /**
   * Stores every passed view except constraintLayout, which is the same object as rootView when
   * called from bind.
   */
  public ItemSettingBinding(ConstraintLayout rootView, ImageView arrowRight,
      ConstraintLayout constraintLayout, ImageView fiatIcon, View lnBtm,
      SwitchCompat swSettingItem, TextView tvTicker, TextView tvTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.fiatIcon = fiatIcon;
    this.lnBtm = lnBtm;
    this.swSettingItem = swSettingItem;
    this.tvTicker = tvTicker;
    this.tvTitle = tvTitle;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself; the parent only supplies layout
    // params unless added below.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSettingBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves the id that failed; for
    // example, a null fiat_icon leaves id as fiat_icon.
    missingId: {
      id = R.ViewIds.arrow_right;
      ImageView arrowRight = (ImageView) b_2.k(rootView, R.ViewIds.arrow_right);
      if (arrowRight == null) {
        break missingId;
      }

      // The root doubles as the constraintLayout argument, so it is taken between the arrow_right
      // and fiat_icon checks without a null test. A root of another type fails here with
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.fiat_icon;
      ImageView fiatIcon = (ImageView) b_2.k(rootView, R.ViewIds.fiat_icon);
      if (fiatIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ln_btm;
      View lnBtm = b_2.k(rootView, R.ViewIds.ln_btm);
      if (lnBtm == null) {
        break missingId;
      }

      id = R.ViewIds.swSettingItem;
      // A view under this id that is not a SwitchCompat throws ClassCastException rather than the
      // missing-view error.
      SwitchCompat swSettingItem = (SwitchCompat) b_2.k(rootView, R.ViewIds.swSettingItem);
      if (swSettingItem == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ticker;
      TextView tvTicker = (TextView) b_2.k(rootView, R.ViewIds.tv_ticker);
      if (tvTicker == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) b_2.k(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSettingBinding((ConstraintLayout) rootView, arrowRight, constraintLayout,
          fiatIcon, lnBtm, swSettingItem, tvTicker, tvTitle);
    }
    // If arrow_right is missing, the message names it even when later ids are also absent, because
    // checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
