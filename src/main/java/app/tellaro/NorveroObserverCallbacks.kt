/*
 * One class serves as the pull-to-refresh listener and, depending on the index it is built with,
 * as one of several observers that push view-model data into the market fragment's adapters and
 * navigation. The casts in onChanged are unchecked and assume each index is registered on a source
 * of the matching value type; a mismatch fails with a cast error when a value arrives.
 */
package app.tellaro

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.handlers.ClickHandler
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment

/**
 * Pull-to-refresh (index 0) and the market screen's observers: 1 coin pages, 2 search list,
 * 3 recent searches, 4 search query, 5 open the selected coin, 6 close the search overlay.
 */
@Suppress("UNCHECKED_CAST")
class NorveroObserverCallbacks(private val fragment: NorveroFragment, private val index: Int) :
    SwipeRefreshLayout.OnRefreshListener, Observer<Any?> {

    override fun onRefresh() {
        fragment.refresh()
    }

    override fun onChanged(value: Any?) {
        when (index) {
            1 -> {
                fragment.currenciesAdapter.submitList(value as PagedList<NorveroItemBindable>)
                // A new page list ends the pull-to-refresh spinner.
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
            }
            2 -> fragment.searchAdapter.currencyList = value as List<BaseNorveRoItem>? ?: emptyList()
            // Recent searches replace the filtered list only while the query is empty and the list
            // has at least one entry, so typed results are not overwritten.
            3 -> if (fragment.norveroViewModel.searchQuery.value.isNullOrEmpty() && !(value as List<BaseNorveRoItem>).isEmpty())
                fragment.searchAdapter.currenciesFiltered = value
            // A null query is filtered as an empty string.
            4 -> fragment.searchAdapter.filter.filter(value as String? ?: "")
            // Acts only on true; false or null does nothing.
            5 -> if (value == true) fragment.sharedViewModel.selectedCoin.value?.let { NorveroFragment.navigateToCoinDetail(fragment, it) }
            6 -> if (value == true) fragment.view?.let { ClickHandler(fragment).onClick(it) }
        }
    }
}
