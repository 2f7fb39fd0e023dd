/*
 * Opens a stock's details in place of the list fragment, in the same container, adding a back
 * stack entry so Back returns to the list.
 */
package io.changenow.nowtracker.ui.screens.stocks

import io.changenow.nowtracker.data.model.api.eodhd.StockItemInfo
import stocks.StockDetailsArgs

/** Opens a stock's details over the list. */
class StockClickListener(private val fragment: StocksFragment) {
    fun onStockClick(item: StockItemInfo) {
        val args = StockDetailsArgs(item.name, item.code)
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, StockDetailsFragment().apply { arguments = args.toBundle() })
            .addToBackStack(null)
            .commit()
    }
}
