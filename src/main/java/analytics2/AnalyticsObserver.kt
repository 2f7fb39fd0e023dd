/*
 * One Observer class serves seven LiveData sources of AnalyticsFragment. The index given at
 * construction picks which update onChanged applies, and each value arrives untyped and is cast
 * for that index. Updates are dropped while the fragment has no view.
 */
package analytics2

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import io.changenow.nowtracker.ui.screens.analytics.AnalyticsFragment

/**
 * The analytics screen's observers: 0 empty state, 1 groups, 2 chart mode, 3 total amount,
 * 4 toolbar balance, 5 loading keys, 6 network error.
 */
@Suppress("UNCHECKED_CAST")
class AnalyticsObserver(private val fragment: AnalyticsFragment, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val view = fragment.view ?: return
        when (index) {
            0 -> {
                // Only a Boolean true counts as empty; null or any other value shows the main
                // data.
                val empty = value == true
                view.findViewById<View>(R.id.cl_empty_state).visibility = if (empty) View.VISIBLE else View.GONE
                view.findViewById<View>(R.id.cl_main_data).visibility = if (empty) View.GONE else View.VISIBLE
            }
            1 -> {
                fragment.coinAdapter.coinsItem = value as List<AnalyticsGroup>? ?: emptyList()
                // After new groups arrive, the view model's current status is replayed so the
                // chart mode matches the new list.
                fragment.onModeChanged(fragment.getAnalyticsViewModel().status.value)
            }
            2 -> fragment.onModeChanged(value as Int?)
            3 -> {
                // Keeps the adapter's previous fiat when there is no chart view model or it gives
                // null.
                fragment.coinAdapter.fiat = fragment.chartViewModel?.getCurrency() ?: fragment.coinAdapter.fiat
                fragment.coinAdapter.total = value as Float?
                fragment.coinAdapter.notifyDataSetChanged()
            }
            4 -> fragment.setToolbarBalance(value as String? ?: "")
            5 -> view.findViewById<ProgressBar>(R.id.pieChartProgress).visibility =
                if ((value as Set<String>?).isNullOrEmpty()) View.GONE else View.VISIBLE
            6 -> if (value == true) fragment.showRetryDialog() else fragment.hideRetryDialog()
        }
    }
}
