/*
 * Binds item_fiat_selected by requiring four children under a ConstraintLayout root: iv_fiat_icon
 * and the TextViews tv_base_currency, tv_fiat and tv_fiat_name, checked in that order. inflate
 * inflates unattached, attaches when asked, and hands the root to bind. bind throws
 * NullPointerException naming the first absent ID, and casts the root only once all four are
 * found.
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

public final class ItemFiatSelectedBinding implements ViewBinding {
  /**
   * The object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFiatSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFiatIcon, @NonNull TextView tvBaseCurrency, @NonNull TextView tvFiat,
      @NonNull TextView tvFiatName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiatSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiatSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_fiat_selected, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiatSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id naming it.
    missingId: {
      // If both iv_fiat_icon and tv_fiat were absent, only iv_fiat_icon would be reported, because
      // the search stops at the first failure.
      id = R.id.iv_fiat_icon;
      ImageView ivFiatIcon = BindingViews.findChildViewById(rootView, id);
      if (ivFiatIcon == null) {
        break missingId;
      }

      id = R.id.tv_base_currency;
      TextView tvBaseCurrency = BindingViews.findChildViewById(rootView, id);
      if (tvBaseCurrency == null) {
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

      // The cast comes only after all four lookups succeed, so a missing child is reported even
      // when the root type is also wrong.
      return new ItemFiatSelectedBinding((ConstraintLayout) rootView, ivFiatIcon, tvBaseCurrency,
          tvFiat, tvFiatName);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
