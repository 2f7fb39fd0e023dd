/*
 * Binds the fragment_wallet layout directly rather than through data binding. inflate creates the
 * view tree, and bind looks up each required child by id, checking each result for null and
 * stopping at the first that is absent. The root itself must be a SwipeRefreshLayout; it serves
 * both as rootView, returned from a(), and as swipeRefresh. Nothing is observed or rebound, and
 * the fields are fixed once bind has built the object.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class FragmentWalletBinding implements a_2 {
  /**
   * Same object as swipeRefresh, because bind passes the cast root for both.
   */
  public final SwipeRefreshLayout rootView;

  public final Button buttonBuy;

  public final Button buttonSell;

  public final ImageView ivQr;

  public final RecyclerView listOfTxs;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvAddress;

  public final TextView tvBalance;

  public final TextView tvEstimate;

  public final TextView tvUpdateBalance;

  /**
   * clWallet, llAddress, lnHr and placeHolder are accepted but not stored, so bind still demands
   * that these views exist even though no field exposes them.
   */
  public FragmentWalletBinding(SwipeRefreshLayout rootView, Button buttonBuy,
      Button buttonSell, ConstraintLayout clWallet, ImageView ivQr,
      RecyclerView listOfTxs, LinearLayout llAddress, View lnHr,
      View placeHolder, SwipeRefreshLayout swipeRefresh,
      TextView tvAddress, TextView tvBalance, TextView tvEstimate,
      TextView tvUpdateBalance) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonSell = buttonSell;
    this.ivQr = ivQr;
    this.listOfTxs = listOfTxs;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvEstimate = tvEstimate;
    this.tvUpdateBalance = tvUpdateBalance;
  }

  @Override
  public View a() {
    return rootView;
  }

  /**
   * Builds a detached tree; the null parent is never touched because attachToParent is false.
   */
  public static FragmentWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params, while
    // the child is added only on request below. A null parent with attachToParent true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the lookup. When a result is null, the break leaves the
   * labelled block with id naming the view that was not found.
   */
  public static FragmentWalletBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_buy;
      Button buttonBuy = (Button) b_2.k(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_sell;
      Button buttonSell = (Button) b_2.k(rootView, id);
      if (buttonSell == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = (ConstraintLayout) b_2.k(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) b_2.k(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.listOfTxs;
      RecyclerView listOfTxs = (RecyclerView) b_2.k(rootView, id);
      if (listOfTxs == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) b_2.k(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ln_hr;
      View lnHr = b_2.k(rootView, id);
      if (lnHr == null) {
        break missingId;
      }

      id = R.id.place_holder;
      View placeHolder = b_2.k(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The root is not looked up but cast directly. A root of another type fails here with
      // ClassCastException before the remaining lookups run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = (TextView) b_2.k(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) b_2.k(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvEstimate;
      TextView tvEstimate = (TextView) b_2.k(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_update_balance;
      TextView tvUpdateBalance = (TextView) b_2.k(rootView, id);
      if (tvUpdateBalance == null) {
        break missingId;
      }

      return new FragmentWalletBinding((SwipeRefreshLayout) rootView, buttonBuy, buttonSell,
          clWallet, ivQr, listOfTxs, llAddress, lnHr, placeHolder, swipeRefreshLayout, tvAddress,
          tvBalance, tvEstimate, tvUpdateBalance);
    }
    // Example: if tv_address is absent, id still holds R.id.tv_address, and the message ends with
    // that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
