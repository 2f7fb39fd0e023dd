/*
 * Binds the item_currency layout by confirming that eleven required children (two ImageViews and
 * nine TextViews) sit under a ConstraintLayout root, then wrapping that root. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and then call bind. bind
 * checks the IDs in a fixed order and throws on the first one it cannot find. getRoot returns the
 * stored root for use as the item's view.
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

public final class ItemCurrencyBinding implements ViewBinding {
  /**
   * The inflated layout root and the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deltaImage,
      @NonNull ImageView imgIcon, @NonNull TextView tvCapAmount, @NonNull TextView tvCapTicker,
      @NonNull TextView tvDelta, @NonNull TextView tvFiatAmount, @NonNull TextView tvFiatTicker,
      @NonNull TextView tvFiatTickerCapitalization, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvTicker) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the view is left detached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of the
    // parent. The parent still lends its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      // Precondition: a caller that passes attachToParent as true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    // Lookup runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the ID that was
    // not found. Reaching the return inside means all eleven views were present.
    missingId: {
      // The IDs are checked in constructor-parameter order. If both delta_image and tv_name were
      // absent, only delta_image would be reported, because the first failure stops the search.
      id = R.id.delta_image;
      ImageView deltaImage = BindingViews.findChildViewById(rootView, id);
      if (deltaImage == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = BindingViews.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_cap_amount;
      TextView tvCapAmount = BindingViews.findChildViewById(rootView, id);
      if (tvCapAmount == null) {
        break missingId;
      }

      id = R.id.tv_cap_ticker;
      TextView tvCapTicker = BindingViews.findChildViewById(rootView, id);
      if (tvCapTicker == null) {
        break missingId;
      }

      id = R.id.tv_delta;
      TextView tvDelta = BindingViews.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tv_fiat_amount;
      TextView tvFiatAmount = BindingViews.findChildViewById(rootView, id);
      if (tvFiatAmount == null) {
        break missingId;
      }

      id = R.id.tv_fiat_ticker;
      TextView tvFiatTicker = BindingViews.findChildViewById(rootView, id);
      if (tvFiatTicker == null) {
        break missingId;
      }

      id = R.id.tv_fiat_ticker_capitalization;
      TextView tvFiatTickerCapitalization = BindingViews.findChildViewById(rootView, id);
      if (tvFiatTickerCapitalization == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = BindingViews.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = BindingViews.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_ticker;
      TextView tvTicker = BindingViews.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after every child was found.
      return new ItemCurrencyBinding((ConstraintLayout) rootView, deltaImage, imgIcon, tvCapAmount,
          tvCapTicker, tvDelta, tvFiatAmount, tvFiatTicker, tvFiatTickerCapitalization, tvName,
          tvPosition, tvTicker);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers need no try block, but a layout without one of these
    // IDs fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
