/*
 * View binding for the include_wallet_hidden layout, whose root must be a SwipeRevealLayout.
 * inflate inflates without attaching, adds the view to the parent itself when asked, and passes
 * the root to bind. bind then looks up eighteen required child views one at a time in a fixed
 * order. It either builds the binding or throws a NullPointerException that names the first view
 * not found; a() returns the stored root. The views it checks include a RecyclerView and several
 * image, text and layout views.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import io.changenow.nowtracker.R;

import r2.a_2;

import util.BindingViews;

public final class IncludeWalletHiddenBinding implements a_2 {
  /**
   * The root of the inflated layout, returned by a().
   */
  public final SwipeRevealLayout rootView;

  public IncludeWalletHiddenBinding(SwipeRevealLayout rootView,
      ConstraintLayout clHiddenAddress, ConstraintLayout clMainHidden,
      ImageView hiddenIvEdit, ImageView hiddenIvHide,
      ImageView hiddenIvRemove, SwipeRevealLayout root,
      ImageView imgHiddenExpand, ImageView imgHiddenIcon,
      LinearLayout llHiddenBalances, View lnHiddenBtm,
      RecyclerView rvHiddenSubWallets, TextView tvHiddenAddress,
      TextView tvHiddenBalance, TextView tvHiddenCurrency,
      TextView tvHiddenExpand, TextView tvHiddenFiatBalance,
      TextView tvHiddenIconTicker, TextView tvHiddenNetwork,
      TextView tvHiddenTicker) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static IncludeWalletHiddenBinding inflate(LayoutInflater inflater) {
    // With a null parent and attaching off, the layout's root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static IncludeWalletHiddenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is always false, so attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.include_wallet_hidden, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeWalletHiddenBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup sets id first, so a null result that breaks out of this block leaves id naming
    // the missing view for the throw below.
    missingId: {
      id = R.id.cl_hidden_address;
      // This is the first lookup. If cl_hidden_address is missing, it is the one reported, even
      // when later views are missing too, because the block is left at the first null.
      ConstraintLayout clHiddenAddress = (ConstraintLayout) BindingViews.findRequiredChildView(rootView, R.id.cl_hidden_address);
      if (clHiddenAddress == null) {
        break missingId;
      }

      id = R.id.clMainHidden;
      ConstraintLayout clMainHidden = (ConstraintLayout) BindingViews.findRequiredChildView(rootView, R.id.clMainHidden);
      if (clMainHidden == null) {
        break missingId;
      }

      id = R.id.hidden_iv_edit;
      ImageView hiddenIvEdit = (ImageView) BindingViews.findRequiredChildView(rootView, R.id.hidden_iv_edit);
      if (hiddenIvEdit == null) {
        break missingId;
      }

      id = R.id.hidden_iv_hide;
      ImageView hiddenIvHide = (ImageView) BindingViews.findRequiredChildView(rootView, R.id.hidden_iv_hide);
      if (hiddenIvHide == null) {
        break missingId;
      }

      id = R.id.hidden_iv_remove;
      ImageView hiddenIvRemove = (ImageView) BindingViews.findRequiredChildView(rootView, R.id.hidden_iv_remove);
      if (hiddenIvRemove == null) {
        break missingId;
      }

      // The cast comes after five lookups, so any of those five that is missing is reported before
      // a root that is not a SwipeRevealLayout raises ClassCastException.
      SwipeRevealLayout root = (SwipeRevealLayout) rootView;

      id = R.id.imgHiddenExpand;
      ImageView imgHiddenExpand = (ImageView) BindingViews.findRequiredChildView(rootView, R.id.imgHiddenExpand);
      if (imgHiddenExpand == null) {
        break missingId;
      }

      id = R.id.img_hidden_icon;
      ImageView imgHiddenIcon = (ImageView) BindingViews.findRequiredChildView(rootView, R.id.img_hidden_icon);
      if (imgHiddenIcon == null) {
        break missingId;
      }

      id = R.id.ll_hidden_balances;
      LinearLayout llHiddenBalances = (LinearLayout) BindingViews.findRequiredChildView(rootView, R.id.ll_hidden_balances);
      if (llHiddenBalances == null) {
        break missingId;
      }

      id = R.id.ln_hidden_btm;
      // ln_hidden_btm is kept as a plain View with no cast, so any view type with that id is
      // accepted.
      View lnHiddenBtm = BindingViews.findRequiredChildView(rootView, R.id.ln_hidden_btm);
      if (lnHiddenBtm == null) {
        break missingId;
      }

      id = R.id.rv_hidden_sub_wallets;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException; a
      // missing one gives null and leads to the break.
      RecyclerView rvHiddenSubWallets = (RecyclerView) BindingViews.findRequiredChildView(rootView, R.id.rv_hidden_sub_wallets);
      if (rvHiddenSubWallets == null) {
        break missingId;
      }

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

      id = R.id.tv_hidden_currency;
      TextView tvHiddenCurrency = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_currency);
      if (tvHiddenCurrency == null) {
        break missingId;
      }

      id = R.id.tv_hidden_expand;
      TextView tvHiddenExpand = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_expand);
      if (tvHiddenExpand == null) {
        break missingId;
      }

      id = R.id.tv_hidden_fiat_balance;
      TextView tvHiddenFiatBalance = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_fiat_balance);
      if (tvHiddenFiatBalance == null) {
        break missingId;
      }

      id = R.id.tv_hidden_icon_ticker;
      TextView tvHiddenIconTicker = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_icon_ticker);
      if (tvHiddenIconTicker == null) {
        break missingId;
      }

      id = R.id.tv_hidden_network;
      TextView tvHiddenNetwork = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_network);
      if (tvHiddenNetwork == null) {
        break missingId;
      }

      id = R.id.tv_hidden_ticker;
      TextView tvHiddenTicker = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_hidden_ticker);
      if (tvHiddenTicker == null) {
        break missingId;
      }

      // Arguments follow the lookup order, with root placed between hiddenIvRemove and
      // imgHiddenExpand, where its cast sits; root is passed twice, as rootView and as root.
      return new IncludeWalletHiddenBinding(root, clHiddenAddress,
          clMainHidden, hiddenIvEdit, hiddenIvHide, hiddenIvRemove, root, imgHiddenExpand,
          imgHiddenIcon, llHiddenBalances, lnHiddenBtm, rvHiddenSubWallets, tvHiddenAddress,
          tvHiddenBalance, tvHiddenCurrency, tvHiddenExpand, tvHiddenFiatBalance, tvHiddenIconTicker,
          tvHiddenNetwork, tvHiddenTicker);
    }
    // Reached only through break. For example, if only tv_hidden_ticker is missing, all seventeen
    // earlier lookups succeed, id ends as R.id.tv_hidden_ticker, and the message is the fixed
    // prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
