/*
 * Shows the analytics screen: a pie chart of estimated amounts per group above a grid of the same
 * groups, kept in step so that tapping a slice selects and scrolls to its row. onViewCreated binds
 * the layout to AnalyticsViewModel and sets up a 12-span grid for coinAdapter. It then observes
 * seven LiveData fields through AnalyticsObserver, giving each observer this fragment and a
 * distinct code. onModeChanged picks either a placeholder group or the adapter's coinsItem and
 * passes it to renderChart, which rebuilds the chart. analyticsViewModel is lateinit and must be
 * set before the view is created.
 */
package io.changenow.nowtracker.ui.screens.analytics

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics2.AnalyticsGroupAdapter
import analytics2.AnalyticsObserver
import analytics2.AnalyticsViewModel
import analytics2.GroupSpanSizeLookup

import app.binding.ChartScreenBase
import app.fragment.BaseFragment
import app.fragment.CoinPickerFragment
import app.ui.handlers.ClickHandler

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.AnalyticsGroup

import com.github.mikephil.charting.charts.PieChart

import shared.SharedViewModel

class AnalyticsFragment : BaseFragment(), CoinPickerFragment {

    companion object{
        /**
         * The single grey used when the chart shows only the placeholder group, so the empty state
         * draws as one grey circle.
         */
        private val greyColors = listOf(
            Color.rgb(219, 219, 226)
        )
        /**
         * Fourteen slice colors; the chart library reuses the list cyclically, so a fifteenth
         * group takes the first color again.
         */
        val chartColors = listOf(
            Color.rgb(0, 194, 111),
            Color.rgb(255, 199, 0),
            Color.rgb(116, 217, 248),
            Color.rgb(174, 167, 225),
            Color.rgb(240, 157, 253),
            Color.rgb(102, 150, 214),
            Color.rgb(255, 208, 140),
            Color.rgb(192, 255, 140),
            Color.rgb(140, 234, 255),
            Color.rgb(255, 140, 157),
            Color.rgb(142, 142, 153),
            Color.rgb(255, 224, 112),
            Color.rgb(66, 235, 140),
            Color.rgb(251, 224, 74)
        )
    }

    internal lateinit var analyticsViewModel: AnalyticsViewModel
    var chartViewModel: SharedViewModel? = null
    private var binding: ChartScreenBase? = null
    /**
     * Built with the fragment and given a callback that highlights the pie slice at a list
     * position; it keeps its data across view recreation.
     */
    val coinAdapter =  AnalyticsGroupAdapter(HighlightPieChartFunction(this))
    /**
     * Looked up on every access through requireView, so reading it while the fragment has no view
     * throws.
     */
    private val pieChart get() = requireView().findViewById<PieChart>(R.id.pieChart)
    private val list_by_coin get() = requireView().findViewById<RecyclerView>(R.id.list_by_coin)

    override fun getToolbarTitle(): Int = R.string.title_analytics
    override fun isOverlapToolbar(): Boolean = true
    override fun layoutId(): Int = R.layout.fragment_analytics
    override fun reloadData() {
        getAnalyticsViewModel().updateData()
    }

    /**
     * Builds one PieEntry per group in list order, so each entry's index is the group's position
     * in list, the index the listener below passes to coinAdapter.
     */
    fun renderChart(list: List<AnalyticsGroup>) {
        val entries = mutableListOf<PieEntry>()

        for (analyticsGroup in list) {
            val total = coinAdapter.total
            val amount = analyticsGroup.estimated
            // The total comes from coinAdapter, not from list, and a missing value gives 0. For
            // example, 30 of a total of 200 gives 0.15, which is above 0.05, so that slice keeps
            // its name, while 8 of 200 gives 0.04 and an empty label.
            val percent = if (total == null || amount == null) 0f else amount / total

            // small slices are drawn without a label
            entries.add(
                PieEntry(
                    (analyticsGroup.estimated ?: 0f),
                    if (percent > 0.05f) analyticsGroup.groupName else ""
                )
            )
        }
        val dataSet = PieDataSet(entries, "")

        // A single group with an empty name is the placeholder that onModeChanged builds, so it is
        // painted grey instead of in chart colors.
        if(list.size == 1 && list[0].groupName.isEmpty()) {
            dataSet.colors = greyColors
        } else {
            dataSet.colors = chartColors
        }

        val data = PieData(dataSet)
        // No numbers are drawn on the slices; only the entry labels set above appear.
        data.setDrawValues(false)

        // Replaced on every render, so only the latest listener is active.
        pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                coinAdapter.selectPosition(-1)
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // For a pie chart the highlight's x is the entry index and so the list position; a
                // missing highlight gives -1.
                val highlightedPosition = h?.x?.toInt() ?: -1
                // an entry with a zero value clears the selection
                val positionToSelect = if (e != null && e.y.toInt() == 0) -1 else highlightedPosition
                coinAdapter.selectPosition(positionToSelect)
                list_by_coin.smoothScrollToPosition(positionToSelect)
            }
        })

        pieChart.description.isEnabled = false
        pieChart.setDrawCenterText(false) // disable the drawing of the center text
        pieChart.setRotationEnabled(false) // disable rotation of the chart by touch
        pieChart.setData(data)
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD)
        pieChart.legend.isEnabled = false
        pieChart.invalidate()

    }

    fun getAnalyticsViewModel(): AnalyticsViewModel {
        return analyticsViewModel
    }

    /**
     * Mode 1 charts the adapter's current groups. Mode 0, null or any other value charts one
     * placeholder group of value 1 with an empty name, which renderChart paints grey.
     */
    fun onModeChanged(mode: Int?) {
        val data = when (mode) {
            0 -> listOf(AnalyticsGroup(1.0f, ""))
            1 -> coinAdapter.coinsItem
            else -> listOf(AnalyticsGroup(1.0f, ""))

        }

        renderChart(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<ChartScreenBase>(view)!!.also {
            it.setViewModel(getAnalyticsViewModel())
            // With the view lifecycle owner set, LiveData used in the layout updates the views and
            // stops when this view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }

        activity?.also { activity ->
            chartViewModel = ViewModelProvider(activity.viewModelStore, viewModelFactory).get(SharedViewModel::class.java)

            val lookup = GroupSpanSizeLookup(this)
            // The grid has 12 spans, and GroupSpanSizeLookup, given this fragment, decides how
            // many spans each item takes.
            val manager = GridLayoutManager(context, 12)
            manager.spanSizeLookup = lookup

            requireView().findViewById<RecyclerView>(R.id.list_by_coin).apply {
                this.setHasFixedSize(true)
                this.layoutManager = manager
                this.adapter = coinAdapter
            }

            requireView().findViewById<Button>(R.id.button_add_wallet).setOnClickListener(ClickHandler(this))

            // Tied to viewLifecycleOwner, so these observers detach when the view is destroyed and
            // a new set is added each time onViewCreated runs.
            getAnalyticsViewModel().isEmpty.observe(viewLifecycleOwner, AnalyticsObserver(this, 0))
            getAnalyticsViewModel().groups.observe(viewLifecycleOwner, AnalyticsObserver(this, 1))
            getAnalyticsViewModel().status.observe(viewLifecycleOwner, AnalyticsObserver(this, 2))
            getAnalyticsViewModel().amount.observe(viewLifecycleOwner, AnalyticsObserver(this, 3))
            getAnalyticsViewModel().balance.observe(viewLifecycleOwner, AnalyticsObserver(this, 4))
            getAnalyticsViewModel().loadingKeys.observe(viewLifecycleOwner, AnalyticsObserver(this, 5))
            getAnalyticsViewModel().isError.observe(viewLifecycleOwner, AnalyticsObserver(this, 6))
        } ?: run {
            // Reached only when the fragment has no activity at this point.
            throw Exception("Invalid Activity")
        }
    }

    override fun onDestroyView() {
        // Unbinds and drops the binding before the view goes away, so the fragment holds no
        // reference to the destroyed layout.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}
