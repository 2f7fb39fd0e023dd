/*
 * Binds the item_portfolio layout, whose root is a SwipeRevealLayout, to a holder object. inflate
 * creates the view unattached, optionally adds it to the given parent, and passes it to bind. bind
 * checks ten child ids in order and uses the root itself as the swipe layout. The holder is built
 * only when every check passes, and it keeps just the root, reachable through the field or a(). A
 * null result for any id ends in a NullPointerException naming that id.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ItemPortfolioBinding implements a_2 {
  public final SwipeRevealLayout rootView;

  public ItemPortfolioBinding(SwipeRevealLayout rootView, ConstraintLayout clPortfolio,
      FrameLayout flSwipeActions, ImageView ivDeletePortfolio, ImageView ivEditPortfolio,
      View portfolioColor, SwipeRevealLayout swipeRevealLayout, TextView tvCurrencySymbol,
      TextView tvFiatBalance, TextView tvLastUpdate, TextView tvPortfolioName,
      TextView tvWalletPrice) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemPortfolioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item itself; addView below
    // attaches it only when asked, and a null parent there would throw NullPointerException.
    View root = inflater.inflate(R.layout.item_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPortfolioBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    // A break skips the return and falls through to the error path after the block. For example,
    // if portfolio_color is the first null, id still holds portfolio_color.
    missingId: {
      id = R.ViewIds.cl_portfolio;
      ConstraintLayout clPortfolio = (ConstraintLayout) b_2.k(rootView, R.ViewIds.cl_portfolio);
      if (clPortfolio == null) {
        break missingId;
      }

      id = R.ViewIds.fl_swipe_actions;
      FrameLayout flSwipeActions = (FrameLayout) b_2.k(rootView, R.ViewIds.fl_swipe_actions);
      if (flSwipeActions == null) {
        break missingId;
      }

      id = R.ViewIds.iv_delete_portfolio;
      ImageView ivDeletePortfolio = (ImageView) b_2.k(rootView, R.ViewIds.iv_delete_portfolio);
      if (ivDeletePortfolio == null) {
        break missingId;
      }

      id = R.ViewIds.iv_edit_portfolio;
      ImageView ivEditPortfolio = (ImageView) b_2.k(rootView, R.ViewIds.iv_edit_portfolio);
      if (ivEditPortfolio == null) {
        break missingId;
      }

      id = R.ViewIds.portfolio_color;
      View portfolioColor = b_2.k(rootView, R.ViewIds.portfolio_color);
      if (portfolioColor == null) {
        break missingId;
      }

      // The swipe layout argument is the root itself, not a looked-up child, so it has no null
      // check. If the root is not a SwipeRevealLayout, the cast throws ClassCastException here,
      // before tv_currency_symbol and the later ids are checked.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.ViewIds.tv_currency_symbol;
      TextView tvCurrencySymbol = (TextView) b_2.k(rootView, R.ViewIds.tv_currency_symbol);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fiat_balance;
      TextView tvFiatBalance = (TextView) b_2.k(rootView, R.ViewIds.tv_fiat_balance);
      if (tvFiatBalance == null) {
        break missingId;
      }

      id = R.ViewIds.tv_last_update;
      TextView tvLastUpdate = (TextView) b_2.k(rootView, R.ViewIds.tv_last_update);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_portfolio_name;
      TextView tvPortfolioName = (TextView) b_2.k(rootView, R.ViewIds.tv_portfolio_name);
      if (tvPortfolioName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wallet_price;
      TextView tvWalletPrice = (TextView) b_2.k(rootView, R.ViewIds.tv_wallet_price);
      if (tvWalletPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups were non-null; the root is cast again here as the stored
      // rootView.
      return new ItemPortfolioBinding((SwipeRevealLayout) rootView, clPortfolio, flSwipeActions,
          ivDeletePortfolio, ivEditPortfolio, portfolioColor, swipeRevealLayout, tvCurrencySymbol,
          tvFiatBalance, tvLastUpdate, tvPortfolioName, tvWalletPrice);
    }
    // Only the first missing id in lookup order is reported, even when more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
