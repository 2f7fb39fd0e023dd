/*
 * Toggles the chart between page scrolling and point inspection based on gestures. A long press
 * turns on tap and drag highlighting and stops the outer ScrollView from taking touches. It also
 * shows the chart data panel and hides the range picker. The end of any gesture reverses all of
 * these, and the other callbacks only write debug logs. Every view is looked up from the
 * fragment's root view on each call, so the fragment must have a view when a gesture fires, or
 * requireView throws.
 */
package app.onecoin

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.screens.one_coin.OneCoinFragment
import logging.Logger

/**
 * Processes interaction with the chart - scrolling, highlighting on tap/long press, switching between them.
 */
class OneCoinChartGestureListener(
    private val fragment: OneCoinFragment
): OnChartGestureListener {

    override fun onChartDoubleTapped(me: MotionEvent?) {
        Logger.debug("onChartDoubleTapped")
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        Logger.debug("onChartScale")
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        Logger.debug("onChartTranslate")
    }

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        Logger.debug("onChartGestureStart ${lastPerformedGesture?.name}")
    }

    /**
     * This runs at the end of every gesture, not only after a long press. A plain scroll or tap
     * therefore also resets highlighting and brings the range picker back.
     */
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        with(fragment.requireView().findViewById<LineChart>(R.id.line_chart)) {
            // User lifted finger - do not show the data anymore, reset the highlight, scroll & show the range picker
            setHighlightPerTapEnabled(false)
            fragment.requireView().findViewById<LineChart>(R.id.line_chart).setHighlightPerDragEnabled(false)
            // In MPAndroidChart a data set index of -1 clears the current highlight instead of
            // selecting a point.
            fragment.requireView().findViewById<LineChart>(R.id.line_chart).highlightValue(0f, -1)

            // Enable scroll after dragging
            fragment.requireView().findViewById<ScrollView>(R.id.screen_scroll)
                .requestDisallowInterceptTouchEvent(false)

            fragment.requireView().findViewById<ConstraintLayout>(R.id.chart_data).visibility = View.GONE
            fragment.requireView().findViewById<ScrollView>(R.id.range_picker).visibility = View.VISIBLE
        }
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        Logger.debug("onChartFling")
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        Logger.debug("onChartSingleTapped")
    }

    /**
     * Passing true to requestDisallowInterceptTouchEvent keeps the ScrollView from taking over
     * vertical movement, so a drag moves the highlight instead of scrolling the page. The flag
     * stays set until onChartGestureEnd passes false.
     */
    override fun onChartLongPressed(me: MotionEvent?) {
        with(fragment.requireView().findViewById<LineChart>(R.id.line_chart)) {
            // User pressed with fat finger - show the data, disable scroll, hide the range picker
            setHighlightPerTapEnabled(true)
            fragment.requireView().findViewById<LineChart>(R.id.line_chart).setHighlightPerDragEnabled(true)

            // Disable scroll for moving the highlight
            fragment.requireView().findViewById<ScrollView>(R.id.screen_scroll)
                .requestDisallowInterceptTouchEvent(true)

            // The data panel and the range picker are shown one at a time, and onChartGestureEnd
            // swaps them back.
            fragment.requireView().findViewById<ConstraintLayout>(R.id.chart_data).visibility = View.VISIBLE
            fragment.requireView().findViewById<ScrollView>(R.id.range_picker).visibility = View.GONE
        }
    }
}
