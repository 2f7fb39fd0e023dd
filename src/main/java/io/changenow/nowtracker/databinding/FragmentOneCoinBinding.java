/*
 * Gives the single-coin screen typed access to the views it fills: price, change and statistic
 * text views, a delta image, a line chart with picked amount and date text, six period selectors,
 * two buttons and a floating action button. The inflate overloads inflate fragment_one_coin and
 * pass its root to bind. bind resolves thirty-six child ids one by one through BindingViews and
 * R.ViewIds. The binding is built around the root, cast to ConstraintLayout, only when every
 * lookup returns a view. The first lookup that returns null stops binding, and its id is reported
 * in a NullPointerException.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.BindingViews;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.changenow.nowtracker.R;

import binding.RootBinding;

public final class FragmentOneCoinBinding implements RootBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout only after all child lookups
   * pass, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  public final ConstraintLayout rootView;

  public final Button btnFirst;

  public final Button btnSecond;

  public final ConstraintLayout chartData;

  public final ImageView deltaImage;

  /**
   * Material FloatingActionButton. bind casts the found view to this class, so replacing it in the
   * layout with a plain button breaks binding.
   */
  public final FloatingActionButton fabAddToPortfolio;

  public final LineChart lineChart;

  public final TextView pickedAmount;

  public final TextView pickedDate;

  public final ScrollView rangePicker;

  public final ScrollView screenScroll;

  public final TextView ticker;

  public final TextView tv24hValue;

  public final TextView tvChange;

  public final TextView tvCirculatingValue;

  public final TextView tvMarketValue;

  public final TextView tvMaxSupplyValue;

  /**
   * The six period text views are separate fields, one per id, with no shared collection; code
   * that treats them as a group must list all six.
   */
  public final TextView tvPeriod30Days;

  public final TextView tvPeriod7Days;

  public final TextView tvPeriod90Days;

  public final TextView tvPeriodAll;

  public final TextView tvPeriodOneDay;

  public final TextView tvPeriodYear;

  public final TextView tvPrice;

  public final TextView tvRankValue;

  /**
   * Takes the views in the exact order that bind passes them. Adding an id means adding a
   * parameter here and an argument in bind at the same position, and since many neighbours share
   * the TextView type, a swap would still compile and silently cross two views.
   */
  public FragmentOneCoinBinding(ConstraintLayout rootView, Button btnFirst,
      Button btnSecond, ConstraintLayout chartData,
      ConstraintLayout clContainer, ConstraintLayout clMarket,
      ConstraintLayout clPrices, ImageView deltaImage,
      FloatingActionButton fabAddToPortfolio, LineChart lineChart,
      LinearLayout llTicker, TextView pickedAmount, TextView pickedDate,
      ScrollView rangePicker, ScrollView screenScroll, TextView ticker,
      ImageView tickerCircle, TextView tv24hValue, TextView tvChange,
      TextView tvCirculatingTitle, TextView tvCirculatingValue,
      TextView tvMarketBlockTitle, TextView tvMarketTitle,
      TextView tvMarketValue, TextView tvMaxSupplyTitle,
      TextView tvMaxSupplyValue, TextView tvPeriod30Days,
      TextView tvPeriod7Days, TextView tvPeriod90Days,
      TextView tvPeriodAll, TextView tvPeriodOneDay,
      TextView tvPeriodYear, TextView tvPrice, TextView tvRankValue,
      TextView tvRankValueNumber, TextView tvVolumeTitle,
      LinearLayout valuePicker) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.chartData = chartData;
    this.deltaImage = deltaImage;
    this.fabAddToPortfolio = fabAddToPortfolio;
    this.lineChart = lineChart;
    this.pickedAmount = pickedAmount;
    this.pickedDate = pickedDate;
    this.rangePicker = rangePicker;
    this.screenScroll = screenScroll;
    this.ticker = ticker;
    this.tv24hValue = tv24hValue;
    this.tvChange = tvChange;
    this.tvCirculatingValue = tvCirculatingValue;
    this.tvMarketValue = tvMarketValue;
    this.tvMaxSupplyValue = tvMaxSupplyValue;
    this.tvPeriod30Days = tvPeriod30Days;
    this.tvPeriod7Days = tvPeriod7Days;
    this.tvPeriod90Days = tvPeriod90Days;
    this.tvPeriodAll = tvPeriodAll;
    this.tvPeriodOneDay = tvPeriodOneDay;
    this.tvPeriodYear = tvPeriodYear;
    this.tvPrice = tvPrice;
    this.tvRankValue = tvRankValue;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the inflated root, the view a fragment hands
   * back as its content.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate, so the root has no container layout params until the caller attaches it.
   */
  public static FragmentOneCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, and the parent is used only for layout
   * params; when attachToParent is true the root is added by hand, so a null parent then throws at
   * addView.
   */
  public static FragmentOneCoinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOneCoinBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failing view. For
    // example, if btn_first and btn_second resolve but chart_data returns null, the break skips
    // all later lookups and the message names chart_data.
    missingId: {
      // Ids come from R.ViewIds and lookups go through BindingViews; a null result from
      // findChildView is what counts as missing here.
      id = R.ViewIds.btn_first;
      Button btnFirst = (Button) BindingViews.findChildView(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.ViewIds.btn_second;
      Button btnSecond = (Button) BindingViews.findChildView(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.ViewIds.chart_data;
      ConstraintLayout chartData = (ConstraintLayout) BindingViews.findChildView(rootView, id);
      if (chartData == null) {
        break missingId;
      }

      id = R.ViewIds.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) BindingViews.findChildView(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.ViewIds.cl_market;
      ConstraintLayout clMarket = (ConstraintLayout) BindingViews.findChildView(rootView, id);
      if (clMarket == null) {
        break missingId;
      }

      id = R.ViewIds.cl_prices;
      ConstraintLayout clPrices = (ConstraintLayout) BindingViews.findChildView(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      id = R.ViewIds.delta_image;
      ImageView deltaImage = (ImageView) BindingViews.findChildView(rootView, id);
      if (deltaImage == null) {
        break missingId;
      }

      id = R.ViewIds.fab_add_to_portfolio;
      FloatingActionButton fabAddToPortfolio = (FloatingActionButton) BindingViews.findChildView(rootView, id);
      if (fabAddToPortfolio == null) {
        break missingId;
      }

      // The cast expects the view under line_chart to be an MPAndroidChart LineChart; a view of
      // another class there throws ClassCastException instead of the missing-view error.
      id = R.ViewIds.line_chart;
      LineChart lineChart = (LineChart) BindingViews.findChildView(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.ViewIds.ll_ticker;
      LinearLayout llTicker = (LinearLayout) BindingViews.findChildView(rootView, id);
      if (llTicker == null) {
        break missingId;
      }

      id = R.ViewIds.picked_amount;
      TextView pickedAmount = (TextView) BindingViews.findChildView(rootView, id);
      if (pickedAmount == null) {
        break missingId;
      }

      id = R.ViewIds.picked_date;
      TextView pickedDate = (TextView) BindingViews.findChildView(rootView, id);
      if (pickedDate == null) {
        break missingId;
      }

      id = R.ViewIds.range_picker;
      ScrollView rangePicker = (ScrollView) BindingViews.findChildView(rootView, id);
      if (rangePicker == null) {
        break missingId;
      }

      id = R.ViewIds.screen_scroll;
      ScrollView screenScroll = (ScrollView) BindingViews.findChildView(rootView, id);
      if (screenScroll == null) {
        break missingId;
      }

      id = R.ViewIds.ticker;
      TextView ticker = (TextView) BindingViews.findChildView(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      // ticker_circle and the title text views are checked like every other id, so a layout that
      // drops one fails to bind even though this class exposes no field for it.
      id = R.ViewIds.ticker_circle;
      ImageView tickerCircle = (ImageView) BindingViews.findChildView(rootView, id);
      if (tickerCircle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_24h_value;
      TextView tv24hValue = (TextView) BindingViews.findChildView(rootView, id);
      if (tv24hValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_change;
      TextView tvChange = (TextView) BindingViews.findChildView(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ViewIds.tv_circulating_title;
      TextView tvCirculatingTitle = (TextView) BindingViews.findChildView(rootView, id);
      if (tvCirculatingTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_circulating_value;
      TextView tvCirculatingValue = (TextView) BindingViews.findChildView(rootView, id);
      if (tvCirculatingValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_market_block_title;
      TextView tvMarketBlockTitle = (TextView) BindingViews.findChildView(rootView, id);
      if (tvMarketBlockTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_market_title;
      TextView tvMarketTitle = (TextView) BindingViews.findChildView(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_market_value;
      TextView tvMarketValue = (TextView) BindingViews.findChildView(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_supply_title;
      TextView tvMaxSupplyTitle = (TextView) BindingViews.findChildView(rootView, id);
      if (tvMaxSupplyTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_supply_value;
      TextView tvMaxSupplyValue = (TextView) BindingViews.findChildView(rootView, id);
      if (tvMaxSupplyValue == null) {
        break missingId;
      }

      // Period ids are checked in this order: 30 days, 7 days, 90 days, all, one day, then year.
      // When several are missing, the earliest in this sequence is the one reported.
      id = R.ViewIds.tv_period_30days;
      TextView tvPeriod30Days = (TextView) BindingViews.findChildView(rootView, id);
      if (tvPeriod30Days == null) {
        break missingId;
      }

      id = R.ViewIds.tv_period_7days;
      TextView tvPeriod7Days = (TextView) BindingViews.findChildView(rootView, id);
      if (tvPeriod7Days == null) {
        break missingId;
      }

      id = R.ViewIds.tv_period_90days;
      TextView tvPeriod90Days = (TextView) BindingViews.findChildView(rootView, id);
      if (tvPeriod90Days == null) {
        break missingId;
      }

      id = R.ViewIds.tv_period_all;
      TextView tvPeriodAll = (TextView) BindingViews.findChildView(rootView, id);
      if (tvPeriodAll == null) {
        break missingId;
      }

      id = R.ViewIds.tv_period_one_day;
      TextView tvPeriodOneDay = (TextView) BindingViews.findChildView(rootView, id);
      if (tvPeriodOneDay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_period_year;
      TextView tvPeriodYear = (TextView) BindingViews.findChildView(rootView, id);
      if (tvPeriodYear == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      TextView tvPrice = (TextView) BindingViews.findChildView(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rank_value;
      TextView tvRankValue = (TextView) BindingViews.findChildView(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rank_value_number;
      TextView tvRankValueNumber = (TextView) BindingViews.findChildView(rootView, id);
      if (tvRankValueNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_volume_title;
      TextView tvVolumeTitle = (TextView) BindingViews.findChildView(rootView, id);
      if (tvVolumeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.value_picker;
      LinearLayout valuePicker = (LinearLayout) BindingViews.findChildView(rootView, id);
      if (valuePicker == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root cast happens
      // here, last, after all lookups.
      return new FragmentOneCoinBinding((ConstraintLayout) rootView, btnFirst, btnSecond, chartData,
          clContainer, clMarket, clPrices, deltaImage, fabAddToPortfolio, lineChart, llTicker,
          pickedAmount, pickedDate, rangePicker, screenScroll, ticker, tickerCircle, tv24hValue,
          tvChange, tvCirculatingTitle, tvCirculatingValue, tvMarketBlockTitle, tvMarketTitle,
          tvMarketValue, tvMaxSupplyTitle, tvMaxSupplyValue, tvPeriod30Days, tvPeriod7Days,
          tvPeriod90Days, tvPeriodAll, tvPeriodOneDay, tvPeriodYear, tvPrice, tvRankValue,
          tvRankValueNumber, tvVolumeTitle, valuePicker);
    }
    // id still holds the failing lookup's value, because each branch assigned it just before
    // searching; getResourceName resolves it to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
