/*
 * Binds item_nft_asset: a ConstraintLayout root with the ImageView ivImage and the TextViews
 * tv_estimate and tvName, which are kept in public final fields for callers to fill. inflate
 * inflates unattached, attaches when asked, and then calls bind. bind throws NullPointerException
 * naming the first child it cannot find.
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

public final class ItemNftAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null after bind, since a missing ivImage throws instead.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvName;

  public ItemNftAssetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ImageView ivImage, @NonNull TextView tvEstimate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvEstimate = tvEstimate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_nft_asset, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the return with id holding the ID that was not found.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The checks run in the order ivImage, tv_estimate, tvName, and the first one missing is the
      // one reported.
      id = R.id.ivImage;
      ImageView ivImage = BindingViews.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = BindingViews.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = BindingViews.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as root.
      return new ItemNftAssetBinding((ConstraintLayout) rootView, root, ivImage, tvEstimate, tvName);
    }
    // Only reached through a break, so id is one of the three IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
