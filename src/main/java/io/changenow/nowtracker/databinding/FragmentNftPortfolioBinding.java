/*
 * Wraps the inflated NFT portfolio layout, whose root is a SwipeRefreshLayout, and gives callers
 * typed references to its add-wallet button, empty-state and main-data containers and address
 * list. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each required child id in a fixed order and builds the binding only when all of them are found.
 * A missing id ends binding with a NullPointerException naming that id's resource, so no binding
 * object is created half-filled.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNftPortfolioBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because bind casts the root itself for both; refresh calls
   * on either field act on one view.
   */
  public final SwipeRefreshLayout rootView;

  public final Button buttonAddWallet;

  public final ConstraintLayout clEmptyState;

  public final ConstraintLayout clMainData;

  public final RecyclerView listOfAddresses;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentNftPortfolioBinding(SwipeRefreshLayout rootView,
      Button buttonAddWallet, ConstraintLayout clEmptyState,
      ConstraintLayout clMainData, ConstraintLayout clSearch,
      ImageView ivEmpty, RecyclerView listOfAddresses,
      LinearLayout llTextEmpty, SearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEmpty,
      TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.buttonAddWallet = buttonAddWallet;
    this.clEmptyState = clEmptyState;
    this.clMainData = clMainData;
    this.listOfAddresses = listOfAddresses;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * attaches it.
   */
  public static FragmentNftPortfolioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated for it, and
   * attach is always false there; when attachToParent is true the view is added afterwards, and a
   * null parent then throws at addView.
   */
  public static FragmentNftPortfolioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nft_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNftPortfolioBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id on that
    // view; for example, if button_add_wallet is found but cl_empty_state is not, id holds
    // R.id.cl_empty_state and the error names it.
    missingId: {
      id = R.id.button_add_wallet;
      Button buttonAddWallet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddWallet == null) {
        break missingId;
      }

      id = R.id.cl_empty_state;
      ConstraintLayout clEmptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyState == null) {
        break missingId;
      }

      id = R.id.cl_main_data;
      ConstraintLayout clMainData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainData == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.listOfAddresses;
      RecyclerView listOfAddresses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listOfAddresses == null) {
        break missingId;
      }

      id = R.id.llTextEmpty;
      LinearLayout llTextEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextEmpty == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the refresh layout; a root of another type
      // throws ClassCastException before tvEmpty is even checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new FragmentNftPortfolioBinding((SwipeRefreshLayout) rootView, buttonAddWallet,
          clEmptyState, clMainData, clSearch, ivEmpty, listOfAddresses, llTextEmpty, searchView,
          swipeRefreshLayout, tvEmpty, tvEmptyTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
