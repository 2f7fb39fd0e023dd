/*
 * Binds item_empty_norvero by confirming five required children under its shimmer root, in the
 * order delta_image, img_icon, tv_cap_ticker, tv_fiat_amount and tv_name. Every child is typed as
 * ImageView, including those whose IDs begin with tv_. The inflate overloads inflate unattached,
 * attach when asked, and call bind, which throws NullPointerException naming the first missing ID.
 * Lookups here use the androidx ViewBindings helper rather than BindingViews.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.changenow.nowtracker.R;

/**
 * Binds item_empty_norvero, whose root must be a ShimmerFrameLayout. The same root object is also
 * passed as shimmerStocks.
 */
public final class ItemEmptyNorveroBinding implements ViewBinding {
  /**
   * Held for getRoot and typed as the shimmer layout, so callers can use it without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ItemEmptyNorveroBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView deltaImage, @NonNull ImageView imgIcon,
      @NonNull ShimmerFrameLayout shimmerStocks, @NonNull ImageView tvCapTicker,
      @NonNull ImageView tvFiatAmount, @NonNull ImageView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyNorveroBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyNorveroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the inflated root itself is what gets bound. A
    // supplied parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_empty_norvero, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyNorveroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id holding the ID that failed, which the exception below
    // names.
    missingId: {
      id = R.id.delta_image;
      ImageView deltaImage = ViewBindings.findChildViewById(rootView, id);
      if (deltaImage == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No ID lookup happens here. The root is cast once delta_image and img_icon are found, so a
      // root of another type throws ClassCastException before the remaining three IDs are checked.
      ShimmerFrameLayout shimmerStocks = (ShimmerFrameLayout) rootView;

      id = R.id.tv_cap_ticker;
      ImageView tvCapTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvCapTicker == null) {
        break missingId;
      }

      id = R.id.tv_fiat_amount;
      ImageView tvFiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ImageView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as shimmerStocks, so both refer to one
      // view.
      return new ItemEmptyNorveroBinding((ShimmerFrameLayout) rootView, deltaImage, imgIcon,
          shimmerStocks, tvCapTicker, tvFiatAmount, tvName);
    }
    // Only reached by a break, so id is always a real ID from the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
