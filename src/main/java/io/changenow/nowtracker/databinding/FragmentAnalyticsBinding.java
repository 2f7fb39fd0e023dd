/*
 * View binding for fragment_analytics exposing the filter label, the add-wallet button, the
 * empty-state and main-data containers, the coin list, and the pie chart with its progress bar;
 * a() returns the root. bind passes ten ids in a fixed order to b_2.k with the root. The first
 * null result aborts construction with a NullPointerException naming that id. Both inflate
 * overloads inflate the layout detached and then call bind.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

import com.github.mikephil.charting.charts.PieChart;

import io.changenow.nowtracker.R;

import r2.a_2;

public final class FragmentAnalyticsBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final TextView filterLabel;

  public final Button buttonAddWallet;

  public final ConstraintLayout emptyState;

  public final RelativeLayout mainData;

  public final RecyclerView listByCoin;

  public final PieChart pieChart;

  public final ProgressBar pieChartProgress;

  public FragmentAnalyticsBinding(ConstraintLayout rootView,
      TextView filterLabel, RelativeLayout filterTotal,
      Button buttonAddWallet, ConstraintLayout emptyState,
      RelativeLayout mainData, ImageView ivEmpty, RecyclerView listByCoin,
      PieChart pieChart, ProgressBar pieChartProgress, TextView tvEmpty) {
    this.rootView = rootView;
    this.filterLabel = filterLabel;
    this.buttonAddWallet = buttonAddWallet;
    this.emptyState = emptyState;
    this.mainData = mainData;
    this.listByCoin = listByCoin;
    this.pieChart = pieChart;
    this.pieChartProgress = pieChartProgress;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static FragmentAnalyticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAnalyticsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout itself, which bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnalyticsBinding bind(View rootView) {
    // Each step assigns id before its lookup, so when a check breaks out, id still names the view
    // that was missing.
    int id;
    // Any break skips the return and falls through to the throw below; reaching the return means
    // all ten lookups were non-null.
    missingId: {
      id = R.id.analytics_filter_label;
      TextView filterLabel = (TextView) b_2.k(rootView, R.id.analytics_filter_label);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.bottom_area;
      RelativeLayout filterTotal = (RelativeLayout) b_2.k(rootView, R.id.bottom_area);
      if (filterTotal == null) {
        break missingId;
      }

      id = R.id.button_add_wallet;
      Button buttonAddWallet = (Button) b_2.k(rootView, R.id.button_add_wallet);
      if (buttonAddWallet == null) {
        break missingId;
      }

      id = R.id.cl_empty_state;
      ConstraintLayout emptyState = (ConstraintLayout) b_2.k(rootView, R.id.cl_empty_state);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.cl_main_data;
      RelativeLayout mainData = (RelativeLayout) b_2.k(rootView, R.id.cl_main_data);
      if (mainData == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) b_2.k(rootView, R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.list_by_coin;
      RecyclerView listByCoin = (RecyclerView) b_2.k(rootView, R.id.list_by_coin);
      if (listByCoin == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) b_2.k(rootView, R.id.pieChart);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieChartProgress;
      ProgressBar pieChartProgress = (ProgressBar) b_2.k(rootView, R.id.pieChartProgress);
      if (pieChartProgress == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) b_2.k(rootView, R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentAnalyticsBinding((ConstraintLayout) rootView, filterLabel, filterTotal,
          buttonAddWallet, emptyState, mainData, ivEmpty, listByCoin, pieChart, pieChartProgress,
          tvEmpty);
    }
    // Example: if cl_main_data is absent, the first four checks pass, id holds R.id.cl_main_data
    // at the break, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
