/*
 * View binding for the item_analytics layout, whose root must be a RelativeLayout. inflate
 * inflates without attaching, adds the view to the parent itself when asked, and passes the root
 * to bind. bind looks up five required children in a fixed order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id; a()
 * returns the stored root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.changenow.nowtracker.R;

import r2.a_2;

import util.BindingViews;

public final class ItemAnalyticsBinding implements a_2 {
  /**
   * The root of the inflated layout, returned by a().
   */
  public final RelativeLayout rootView;

  public ItemAnalyticsBinding(RelativeLayout rootView, TextView dotIcon,
      LinearLayout tickerRow, TextView tvEstimated, TextView tvPercent,
      TextView tvTicker) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static ItemAnalyticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAnalyticsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.item_analytics, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAnalyticsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so breaking out on a null result leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.dot_icon;
      TextView dotIcon = (TextView) BindingViews.findRequiredChildView(rootView, R.id.dot_icon);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.ticker_row;
      // A view with this id that is not a LinearLayout makes the cast throw ClassCastException; a
      // missing one gives null and leads to the break.
      LinearLayout tickerRow = (LinearLayout) BindingViews.findRequiredChildView(rootView, R.id.ticker_row);
      if (tickerRow == null) {
        break missingId;
      }

      id = R.id.tv_estimated;
      TextView tvEstimated = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_estimated);
      if (tvEstimated == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_percent);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_ticker;
      TextView tvTicker = (TextView) BindingViews.findRequiredChildView(rootView, R.id.tv_ticker);
      if (tvTicker == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a root that is not a
      // RelativeLayout raises ClassCastException only when no child is missing.
      return new ItemAnalyticsBinding((RelativeLayout) rootView, dotIcon, tickerRow, tvEstimated,
          tvPercent, tvTicker);
    }
    // Reached only through break; for example, if tv_percent is missing, id holds R.id.tv_percent
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
