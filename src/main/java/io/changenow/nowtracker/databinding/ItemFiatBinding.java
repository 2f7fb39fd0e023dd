/*
 * Binds the item_fiat row: a ConstraintLayout root, also exposed as container, plus one ImageView
 * and four TextViews. Each view is kept in a public final field, so callers can fill them directly
 * after bind. inflate inflates unattached, optionally attaches to the parent, and then calls bind.
 * bind throws NullPointerException naming the first missing ID.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.BindingViews;

import io.changenow.nowtracker.R;

public final class ItemFiatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. container comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The remaining fields are each non-null once bind returns, since any failed lookup throws
   * instead.
   */
  @NonNull
  public final ImageView ivFiatIcon;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvFiatName;

  @NonNull
  public final TextView tvFiatRate;

  @NonNull
  public final TextView tvFiatSymbol;

  public ItemFiatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView ivFiatIcon, @NonNull TextView tvFiat, @NonNull TextView tvFiatName,
      @NonNull TextView tvFiatRate, @NonNull TextView tvFiatSymbol) {
    this.rootView = rootView;
    this.container = container;
    this.ivFiatIcon = ivFiatIcon;
    this.tvFiat = tvFiat;
    this.tvFiatName = tvFiatName;
    this.tvFiatRate = tvFiatRate;
    this.tvFiatSymbol = tvFiatSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned and bound. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_fiat, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the return below with id naming the missing view.
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here, ahead of any missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The checks run in the order iv_fiat_icon, tv_fiat, tv_fiat_name, tv_fiat_rate and
      // tv_fiat_symbol; the first one absent is the one reported.
      id = R.id.iv_fiat_icon;
      ImageView ivFiatIcon = BindingViews.findChildViewById(rootView, id);
      if (ivFiatIcon == null) {
        break missingId;
      }

      id = R.id.tv_fiat;
      TextView tvFiat = BindingViews.findChildViewById(rootView, id);
      if (tvFiat == null) {
        break missingId;
      }

      id = R.id.tv_fiat_name;
      TextView tvFiatName = BindingViews.findChildViewById(rootView, id);
      if (tvFiatName == null) {
        break missingId;
      }

      id = R.id.tv_fiat_rate;
      TextView tvFiatRate = BindingViews.findChildViewById(rootView, id);
      if (tvFiatRate == null) {
        break missingId;
      }

      id = R.id.tv_fiat_symbol;
      TextView tvFiatSymbol = BindingViews.findChildViewById(rootView, id);
      if (tvFiatSymbol == null) {
        break missingId;
      }

      // rootView and container receive the same cast root.
      return new ItemFiatBinding((ConstraintLayout) rootView, container, ivFiatIcon, tvFiat,
          tvFiatName, tvFiatRate, tvFiatSymbol);
    }
    // id still holds the ID whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
