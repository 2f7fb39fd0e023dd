/*
 * Property delegate for the adapter's full wallet list: each assignment copies the new list into
 * the filtered list, discarding any search result, and redraws all rows.
 */
package app.ui.hiddenwallet

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WalletItemsObserver(initialValue: List<WalletHeaderItem>, val adapter: WalletListAdapter): ObservableProperty<List<WalletHeaderItem>>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: List<WalletHeaderItem>, newValue: List<WalletHeaderItem>) {
        adapter.walletItemsFiltered = newValue
        adapter.notifyDataSetChanged()
    }
}
