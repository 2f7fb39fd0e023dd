/*
 * Produces a holder for the item_search layout. The inflate overloads create the view unattached,
 * optionally add it to a parent, and delegate to bind. bind checks nine ids in a fixed order,
 * starting with a constraint Barrier and ending with tv_name. It builds the holder only if none of
 * them came back null from b_2.k, and it reports the first null id in a NullPointerException. The
 * holder keeps only the ConstraintLayout root, exposed through the field and a().
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class ItemSearchBinding implements a_2 {
  public final ConstraintLayout rootView;

  public ItemSearchBinding(ConstraintLayout rootView, Barrier barrier, ImageView deltaImage,
      ImageView imgIcon, TextView tvCapAmount, TextView tvCapTicker, TextView tvDelta,
      TextView tvFiatAmount, TextView tvFiatTicker, TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated item, not the parent, comes back and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    // A break goes straight to the error path below. For example, if img_icon returns null, id is
    // img_icon and the remaining six ids are never looked up.
    missingId: {
      id = R.ViewIds.barrier;
      // The Barrier is a ConstraintLayout helper, yet it is required just like the visible views.
      // If its id resolves to another class, the cast throws ClassCastException.
      Barrier barrier = (Barrier) b_2.k(rootView, R.ViewIds.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.ViewIds.delta_image;
      ImageView deltaImage = (ImageView) b_2.k(rootView, R.ViewIds.delta_image);
      if (deltaImage == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView imgIcon = (ImageView) b_2.k(rootView, R.ViewIds.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cap_amount;
      TextView tvCapAmount = (TextView) b_2.k(rootView, R.ViewIds.tv_cap_amount);
      if (tvCapAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cap_ticker;
      TextView tvCapTicker = (TextView) b_2.k(rootView, R.ViewIds.tv_cap_ticker);
      if (tvCapTicker == null) {
        break missingId;
      }

      id = R.ViewIds.tv_delta;
      TextView tvDelta = (TextView) b_2.k(rootView, R.ViewIds.tv_delta);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fiat_amount;
      TextView tvFiatAmount = (TextView) b_2.k(rootView, R.ViewIds.tv_fiat_amount);
      if (tvFiatAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fiat_ticker;
      TextView tvFiatTicker = (TextView) b_2.k(rootView, R.ViewIds.tv_fiat_ticker);
      if (tvFiatTicker == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = (TextView) b_2.k(rootView, R.ViewIds.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all nine lookups were non-null; a root that is not a ConstraintLayout
      // fails this cast.
      return new ItemSearchBinding((ConstraintLayout) rootView, barrier, deltaImage, imgIcon,
          tvCapAmount, tvCapTicker, tvDelta, tvFiatAmount, tvFiatTicker, tvName);
    }
    // getResourceName expands the id into the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
