/*
 * Binds a portfolio-chooser dialog layout whose FrameLayout root holds a close icon and a
 * RecyclerView. inflate creates the view unattached, appends it to the parent only when asked, and
 * hands it to bind. bind checks both children in turn and keeps just the root. A missing child
 * raises a NullPointerException carrying that child's resource name.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import views.BindingViews;

import io.changenow.nowtracker.R;

import bindings.RootBinding;

public final class DialogChoosePortfolioBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogChoosePortfolioBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closePortfolios, @NonNull RecyclerView rvPortfolios) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the view is attached only by the addView call below.
    View root = inflater.inflate(R.layout.dialog_choose_portfolio, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePortfolioBinding bind(@NonNull View rootView) {
    // a missing view leaves the block with its id set
    int id;
    missingId: {
      id = R.id.close_portfolios;
      ImageView closePortfolios = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (closePortfolios == null) {
        break missingId;
      }

      id = R.id.rv_portfolios;
      RecyclerView rvPortfolios = (RecyclerView) BindingViews.findChildViewById(rootView, id);
      if (rvPortfolios == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root must be a FrameLayout for the cast
      // to succeed.
      return new DialogChoosePortfolioBinding((FrameLayout) rootView, closePortfolios, rvPortfolios);
    }
    // Example: if close_portfolios is found but rv_portfolios is missing, id is left at
    // R.id.rv_portfolios and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
