/*
 * Wraps the item_search_exchange layout in a ViewBinding. inflate creates the row unattached,
 * optionally adds it to the parent, and calls bind. bind treats the ConstraintLayout root as the
 * exchange container and requires iv_icon, ln_list and tv_name, found via
 * ViewBindings.findChildViewById. The first id that is not found is named in a
 * NullPointerException; otherwise getRoot returns the root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchExchangeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemSearchExchangeBinding(ConstraintLayout rootView, ConstraintLayout clExchange,
      ImageView ivIcon, View lnList, TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSearchExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated item is returned; addView below attaches it only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchExchangeBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported.
    int id;
    missingId: {
      // The exchange container is the root itself, so it needs no lookup; a root of another type
      // throws ClassCastException before any id is checked.
      ConstraintLayout clExchange = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches, which the check below turns into a break.
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ln_list;
      View lnList = ViewBindings.findChildViewById(rootView, R.id.ln_list);
      if (lnList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchExchangeBinding((ConstraintLayout) rootView, clExchange, ivIcon, lnList,
          tvName);
    }
    // id holds iv_icon, ln_list or tv_name, whichever was found missing first, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
