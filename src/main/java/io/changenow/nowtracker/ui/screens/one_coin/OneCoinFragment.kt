/*
 * Shows one coin's detail screen: a price chart with period buttons, the current price and change,
 * and buttons for a wallet app and for adding an address. onViewCreated styles the chart and
 * attaches numbered click listeners and three observers, each of which receives the fragment
 * itself. selectPeriod, updatePrice and updateChange restyle and fill views using the fiat ticker
 * cached by getCurrentFiat. selectPeriod needs currentTicker to be assigned first, and all three
 * need the fragment's view to exist. openAppOrGooglePlayPage implements MarketAppLauncher by
 * opening a store listing.
 */
package io.changenow.nowtracker.ui.screens.one_coin

import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseFragment
import app.fragment.MarketAppLauncher
import app.onecoin.OneCoinChartGestureListener
import app.onecoin.OneCoinClickListener
import app.onecoin.OneCoinObserver
import app.onecoin.OneCoinValueSelectedListener
import app.onecoin.OneCoinViewModel
import com.github.mikephil.charting.charts.LineChart
import formatting.WalletFormatter
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.NorveRoItem
import logging.Logger
import shared.SharedViewModel
import app.ui.handlers.TouchDismissListener
import app.util2.AppUtils

class OneCoinFragment : BaseFragment(), MarketAppLauncher {

    lateinit var oneCoinViewModel: OneCoinViewModel
    lateinit var sharedViewModel: SharedViewModel
    lateinit var currentTicker: String
    private var currentFiat: String? = null
    /**
     * This is the period whose button is shown as picked. It starts at 1, which getPeriodView maps
     * to the one-day button, so the first selectPeriod call restyles that button as unpicked.
     */
    var selectedPeriod: Int = 1
    var norveroItem: NorveRoItem? = null

    override fun layoutId(): Int = R.layout.fragment_one_coin

    override fun isNavBarShowed(): Boolean = false

    override fun isOverlapToolbar(): Boolean = true

    override fun hasBackArrow(): Boolean = true

    override fun hasToolbarIcon(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val coinDetailsFragment = this

        oneCoinViewModel = ViewModelProvider(coinDetailsFragment, viewModelFactory).get(OneCoinViewModel::class.java)
        // The shared view model is scoped to the activity, so other fragments of the same activity
        // get the same instance; a detached fragment has no activity and this throws.
        val activity = activity ?: throw Exception("Invalid Activity")
        sharedViewModel = ViewModelProvider(activity, viewModelFactory).get(SharedViewModel::class.java)

        // setup chart and listeners
        val chart = view.findViewById<LineChart>(R.id.line_chart)
        // These are fixed offsets in pixels for left, top, right and bottom; once they are set,
        // MPAndroidChart no longer calculates offsets itself.
        chart.setViewPortOffsets(120f, 0f, 50f, 25f)

        chart.setBackgroundColor(
            ResourcesCompat.getColor(
                chart.resources,
                R.color.mainBg, null
            )
        )

        // no description text
        chart.description.isEnabled = false
        // Dragging stays on while scaling and double-tap zoom are off, and neither taps nor drags
        // highlight points.
        chart.isDoubleTapToZoomEnabled = false
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isHighlightPerTapEnabled = false
        chart.isHighlightPerDragEnabled = false
        chart.setNoDataText(getString(R.string.chart_no_data_text))
        chart.setNoDataTextColor(COLOR_GREY)
        chart.setOnChartValueSelectedListener(OneCoinValueSelectedListener(this))
        chart.onChartGestureListener = OneCoinChartGestureListener(this)

        chart.xAxis.isEnabled = false
        chart.xAxis.setDrawGridLines(false)
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        // The left axis keeps only its grid lines, because its labels and axis line are hidden.
        chart.axisLeft.labelCount = 1
        chart.axisLeft.textColor = COLOR_GREY
        chart.axisLeft.gridColor = COLOR_LIGHT_GREY
        chart.axisLeft.gridLineWidth = 1.2f
        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.setDrawAxisLine(false)

        // Indices 0 to 5 tell the period buttons apart for the click listener; 6 and 7 below mark
        // the wallet and add-address buttons.
        view.findViewById<TextView>(R.id.tv_period_one_day).setOnClickListener(
            OneCoinClickListener(this, 0))
        view.findViewById<TextView>(R.id.tv_period_7days).setOnClickListener(
            OneCoinClickListener(this, 1))
        view.findViewById<TextView>(R.id.tv_period_30days).setOnClickListener(
            OneCoinClickListener(this, 2))
        view.findViewById<TextView>(R.id.tv_period_90days).setOnClickListener(
            OneCoinClickListener(this, 3))
        view.findViewById<TextView>(R.id.tv_period_year).setOnClickListener(
            OneCoinClickListener(this, 4))
        view.findViewById<TextView>(R.id.tv_period_all).setOnClickListener(
            OneCoinClickListener(this, 5))

        view.findViewById<Button>(R.id.btn_get_wallet).setOnClickListener(
            OneCoinClickListener(this, 6))
        view.findViewById<Button>(R.id.btn_add_address).setOnClickListener(
            OneCoinClickListener(this, 7))

        view.findViewById<ScrollView>(R.id.screen_scroll).setOnTouchListener(
            TouchDismissListener(
                this))

        // Observer index 0 is the chart data, 1 the selected coin and 2 the market details.
        oneCoinViewModel.chartData.observe(viewLifecycleOwner, OneCoinObserver(this, 0))
        sharedViewModel.selectedCoin.observe(viewLifecycleOwner, OneCoinObserver(this, 1))
        oneCoinViewModel.marketData.observe(viewLifecycleOwner, OneCoinObserver(this, 2))
    }

    /**
     * Reads the fiat ticker from the settings service on the first call and caches it for this
     * fragment instance, so later changes to the setting are not seen here; a null result throws
     * at the !!.
     */
    fun getCurrentFiat(): String {
        if (currentFiat == null) {
            currentFiat = oneCoinViewModel.settingsService
                .getFiatTicker()
        }
        return currentFiat!!
    }

    /**
     * Maps a period value to its button: 1, 7, 30, 90, 91 and 100 give one day, 7 days, 30 days,
     * 90 days, year and all, and any other value, such as 14, falls back to the one-day button.
     * Throws if the fragment has no view.
     */
    fun getPeriodView(period: Int): TextView {
        val periodViewId = when (period) {
            1 -> R.id.tv_period_one_day
            7 -> R.id.tv_period_7days
            30 -> R.id.tv_period_30days
            100 -> R.id.tv_period_all
            90 -> R.id.tv_period_90days
            91 -> R.id.tv_period_year
            else -> R.id.tv_period_one_day
        }
        return view?.findViewById<TextView>(periodViewId)!!
    }

    fun selectPeriod(period: Int) {
        // The old button is looked up before selectedPeriod is overwritten; swapping these steps
        // would restyle the new button as unpicked.
        val previousPeriodView = getPeriodView(selectedPeriod)
        context?.let {
            previousPeriodView.background = ContextCompat.getDrawable(it,
                R.drawable.bg_date_range)
            context?.let { previousPeriodView.setTextColor(ContextCompat.getColor(it, R.color.textDark)) }
        }

        // select period
        selectedPeriod = period
        val newPeriodView = getPeriodView(period)
        context?.let {
            newPeriodView.background = ContextCompat.getDrawable(it,
                R.drawable.bg_date_picked)
            context?.let { newPeriodView.setTextColor(ContextCompat.getColor(it, R.color.white)) }
        }

        // refresh chart
        oneCoinViewModel.getChartData(currentTicker, getCurrentFiat(), selectedPeriod)
    }

    /**
     * Writes the fiat symbol and the formatted price separated by a space; throws if the view is
     * gone.
     */
    fun updatePrice(currentPrice: Float) {
        val fiatSymbol = AppUtils.currencySymbol(getCurrentFiat())
        val priceView = view!!.findViewById<TextView>(R.id.tv_price)
        priceView.text = String.format("%s %s", fiatSymbol, WalletFormatter.formatAmount(currentPrice))
    }

    fun updateChange(changeValue: Float, percent: Float) {
        val fiatSymbol = AppUtils.currencySymbol(getCurrentFiat())
        val changeTextView = view!!.findViewById<TextView>(R.id.tv_change)

        // The text is the symbol and the amount, then in brackets the percent from formatDecimal
        // with 2 and a separate percent sign.
        val changeTextViewValue = String.format("%s %s (%s %s)", fiatSymbol, WalletFormatter.formatAmount(changeValue),
            WalletFormatter.formatDecimal(percent, 2), "%")
        changeTextView.text = changeTextViewValue

        // Zero counts as a rise: a changeValue of 0 gives green text and the up arrow, while -1.5
        // gives red text and the down arrow.
        changeTextView.setTextColor(
            when {
                changeValue >= 0 -> COLOR_GREEN
                else -> COLOR_RED
            }
        )

        val deltaImage = view!!.findViewById<ImageView>(R.id.delta_image)
        deltaImage.setImageDrawable(
            deltaImage.context.getDrawable(
                when {
                    changeValue >= 0 -> R.drawable.ic_green_up
                    else -> R.drawable.ic_red_down
                }
            )
        )
    }

    /**
     * Tries the market scheme first; if starting it throws, for instance when nothing handles that
     * scheme, it logs the error and opens the web listing instead. The fallback start is not
     * wrapped in a try, and a detached fragment returns without doing anything.
     */
    override fun openAppOrGooglePlayPage() {
        val context = context ?: return
        var intent: Intent
        try {
            intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MARKET_APP_PACKAGE)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e1: Exception) {
            Logger.error("openAppOrGooglePlayPage package=$MARKET_APP_PACKAGE error: $e1")
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + MARKET_APP_PACKAGE)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val MARKET_APP_PACKAGE = "com.crypto.multiwallet"

        val COLOR_DARK_TEXT = Color.rgb(53, 53, 76)
        val COLOR_GREEN = Color.rgb(75, 211, 111)
        val COLOR_RED = Color.rgb(255, 58, 68)
        val COLOR_GREY = Color.rgb(197, 197, 209)
        val COLOR_LIGHT_GREY = Color.rgb(240, 240, 245)
    }
}
