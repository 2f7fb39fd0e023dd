/*
 * View binding for the stock details layout, holding its ConstraintLayout root and the add-asset
 * button. Inflation never attaches through the inflater. The three-argument inflate adds the root
 * to the parent itself when asked, then passes it to bind. bind finds the button by btn_add_asset
 * and either builds the binding or throws with that id's resource name.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStockDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button addAssetButton;

  public FragmentStockDetailsBinding(ConstraintLayout rootView,
      Button addAssetButton) {
    this.rootView = rootView;
    this.addAssetButton = addAssetButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentStockDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStockDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStockDetailsBinding bind(View rootView) {
    // a missing required child view is reported by its resource name
    int id;
    missingId: {
      // The id looked up is btn_add_asset, so the layout needs a Button with that id under the
      // root, or bind throws.
      id = R.id.btn_add_asset;
      Button addAssetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addAssetButton == null) {
        break missingId;
      }

      return new FragmentStockDetailsBinding((ConstraintLayout) rootView, addAssetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
