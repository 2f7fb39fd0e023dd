/*
 * Gives grid items whose group name has seven or more characters 6 spans and all others 4, reading
 * names from the fragment's adapter list.
 */
package analytics2

import androidx.recyclerview.widget.GridLayoutManager
import io.changenow.nowtracker.ui.screens.analytics.AnalyticsFragment

class GroupSpanSizeLookup(private val fragment: AnalyticsFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val name = fragment.coinAdapter.coinsItem[position].groupName
        return if (name.length >= 7) 6 else 4
    }
}
