/*
 * Property delegate for the adapter's filtered row list: every assignment, even of the same list,
 * redraws all rows through notifyDataSetChanged.
 */
package app.ui.hiddenwallet

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FilteredItemsObserver(initialValue: List<WalletHeaderItem>, val adapter: WalletListAdapter): ObservableProperty<List<WalletHeaderItem>>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: List<WalletHeaderItem>, newValue: List<WalletHeaderItem>) {
        adapter.notifyDataSetChanged()
    }
}
