/*
 * Binds item_fiat_currency by verifying seven children under a ConstraintLayout root: two
 * ImageViews, one plain View, one LinearLayout and three TextViews. The root is also passed to the
 * constructor under the name root. Both inflate overloads inflate unattached, attach when asked,
 * and then call bind. bind stops at the first missing ID and throws NullPointerException naming
 * it.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.BindingViews;

import io.changenow.nowtracker.R;

public final class ItemFiatCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind also passes as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFiatCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowGreen, @NonNull ConstraintLayout root,
      @NonNull ImageView languageIcon, @NonNull View lnBtm, @NonNull LinearLayout pickedItem,
      @NonNull TextView tvDefaultFiat, @NonNull TextView tvTicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiatCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent or attachment, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiatCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the layout's own root is what reaches bind. A supplied
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.item_fiat_currency, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiatCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id set to the lookup that failed, so the code after the block can report
    // it.
    missingId: {
      // arrow_green is checked first, so its absence is reported before any other problem with the
      // layout.
      id = R.id.arrow_green;
      ImageView arrowGreen = BindingViews.findChildViewById(rootView, id);
      if (arrowGreen == null) {
        break missingId;
      }

      // The cast happens only after arrow_green is found. A root that is not a ConstraintLayout
      // then throws ClassCastException before the later IDs are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.language_icon;
      ImageView languageIcon = BindingViews.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.ln_btm;
      // ln_btm is fetched as a plain View, so any widget type satisfies it and only its presence
      // is checked.
      View lnBtm = BindingViews.findChildViewById(rootView, id);
      if (lnBtm == null) {
        break missingId;
      }

      id = R.id.picked_item;
      // picked_item must resolve, and it is typed as LinearLayout.
      LinearLayout pickedItem = BindingViews.findChildViewById(rootView, id);
      if (pickedItem == null) {
        break missingId;
      }

      // The three TextViews are checked in the order tv_default_fiat, tv_ticker, tv_title.
      id = R.id.tv_default_fiat;
      TextView tvDefaultFiat = BindingViews.findChildViewById(rootView, id);
      if (tvDefaultFiat == null) {
        break missingId;
      }

      id = R.id.tv_ticker;
      TextView tvTicker = BindingViews.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = BindingViews.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are the same object.
      return new ItemFiatCurrencyBinding((ConstraintLayout) rootView, arrowGreen, root, languageIcon,
          lnBtm, pickedItem, tvDefaultFiat, tvTicker, tvTitle);
    }
    // Reached only through a break, so id is one of the seven IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
