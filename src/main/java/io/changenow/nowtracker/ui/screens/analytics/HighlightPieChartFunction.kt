/*
 * Highlights the pie slice at a list position on the fragment's chart, or clears every highlight
 * for -1. It does nothing when the chart has no data sets.
 */
package io.changenow.nowtracker.ui.screens.analytics

import com.github.mikephil.charting.charts.PieChart

import io.changenow.nowtracker.R

class HighlightPieChartFunction(private val receiver: AnalyticsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val data = receiver.view?.findViewById<PieChart>(R.id.pieChart)!!.getData()
        if(data != null && data.dataSetCount > 0) {
            if(position == -1) {
                // -1 as the data set index clears all highlights
                receiver.view?.findViewById<PieChart>(R.id.pieChart)!!.highlightValue(position.toFloat(), position)
            } else {
                // Data set 0 is the only one renderChart creates, and x is the entry's index
                // within it.
                receiver.view?.findViewById<PieChart>(R.id.pieChart)!!.highlightValue(position.toFloat(), 0)
            }
        }
    }
}
