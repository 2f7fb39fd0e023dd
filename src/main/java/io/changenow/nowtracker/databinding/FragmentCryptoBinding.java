/*
 * Gives typed access to the views of R.layout.fragment_crypto: the close button, a search-list
 * container, two RecyclerViews and a SwipeRefreshLayout. The inflate overloads inflate the layout
 * and hand the new root to bind. bind requires six children by id and builds the binding only when
 * all of them are present; otherwise it throws with the resource name of the first one missing.
 * The root must be a ConstraintLayout.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

/**
 * Once bind has built the binding, every field points into the one tree whose root is rootView.
 */
public final class FragmentCryptoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clSearchList;

  @NonNull
  public final RecyclerView rvListOfCrypto;

  @NonNull
  public final RecyclerView rvSearchCurrencies;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only assigns the references that bind passes in; it performs no validation of its own.
   */
  public FragmentCryptoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout clSearchList, @NonNull View lnList,
      @NonNull RecyclerView rvListOfCrypto, @NonNull RecyclerView rvSearchCurrencies,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clSearchList = clSearchList;
    this.rvListOfCrypto = rvListOfCrypto;
    this.rvSearchCurrencies = rvSearchCurrencies;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching happens separately, so
    // inflate returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookups run in the order the constructor takes its arguments, so the error names the
    // first missing id in that order.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_search_list;
      ConstraintLayout clSearchList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchList == null) {
        break missingId;
      }

      id = R.id.ln_list;
      // Looked up as a plain View with no cast, so a view of any type with this id satisfies the
      // check.
      View lnList = ViewBindings.findChildViewById(rootView, id);
      if (lnList == null) {
        break missingId;
      }

      id = R.id.rv_list_of_crypto;
      RecyclerView rvListOfCrypto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvListOfCrypto == null) {
        break missingId;
      }

      id = R.id.rv_searchCurrencies;
      RecyclerView rvSearchCurrencies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCurrencies == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // A view with this id that is not a SwipeRefreshLayout throws ClassCastException instead of
      // the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentCryptoBinding((ConstraintLayout) rootView, btnClose, clSearchList, lnList,
          rvListOfCrypto, rvSearchCurrencies, swipeRefresh);
    }
    // Converts the failing id to its resource name for the message, e.g. a missing list ends in
    // id/rv_list_of_crypto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
