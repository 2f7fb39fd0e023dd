/*
 * Backs a RecyclerView with two lists held by observing delegates: the full list and the filtered
 * list that is shown. Setting the full list resets the filtered one, and ListFilter's result
 * replaces it. Count, view type and binding all read the filtered list, and all rows share one
 * swipe helper.
 */
package app.ui.hiddenwallet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.WalletItem

class WalletListAdapter(
    private val onAddressClick: ((WalletItem) -> Unit),
    private val onDeleteClick: ((WalletItem) -> Unit),
    private val onVisibilityClick: ((WalletItem) -> Unit),
    private val onEditClick: ((WalletItem) -> Unit),
    fullList: List<BaseNorveRoItem> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Passed to every bind call along with fiatSign; both are plain fields, so changing them alone
     * does not redraw existing rows.
     */
    var listTicker = fullList
    var fiatSign = ""
    private val viewBinderHelper = ViewBinderHelper().apply {
        // only one row may stay swiped open at a time
        setOpenOnlyOne(true)
    }

    /**
     * Assigning this also overwrites walletItemsFiltered through WalletItemsObserver, which clears
     * any active search.
     */
    var walletItemsList: List<WalletHeaderItem> by WalletItemsObserver(emptyList(), this)
    var walletItemsFiltered: List<WalletHeaderItem> by FilteredItemsObserver(emptyList(), this)

    override fun getFilter(): Filter {
        return ListFilter()
    }

    /**
     * These codes pick the layout in onCreateViewHolder: 0 is a wallet row, 1 is a hidden-wallet
     * row, and anything else is the untracked title.
     */
    override fun getItemViewType(position: Int): Int {
        return when (walletItemsFiltered[position]) {
            is WalletItemHolder -> 0
            is HiddenWalletItemHolder -> 1
            else -> 2
        }
    }

    override fun getItemCount(): Int {
        return walletItemsFiltered.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = LayoutInflater
            .from(parent.context)
            .inflate(
                when (viewType) {
                    0 -> R.layout.item_wallet
                    1 -> R.layout.include_wallet_hidden
                    else -> R.layout.item_untracked_title
                }, parent, false
            )

        return WalletListViewHolder(inflatedView, viewBinderHelper, onAddressClick, onDeleteClick, onVisibilityClick, onEditClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WalletListViewHolder).apply {
            val itemWallet = walletItemsFiltered[position]

            // Title rows are inflated but not bound; the two item types bind themselves, using the
            // holder's callbacks.
            when (itemWallet) {
                is WalletItemHolder -> itemWallet.bind(itemView, listTicker, fiatSign, viewBinderHelper, callbackOpen, callbackHide, callbackEdit, callbackRemove)
                is HiddenWalletItemHolder -> itemWallet.bind(itemView, listTicker, fiatSign, viewBinderHelper, callbackOpen, callbackHide, callbackEdit, callbackRemove)
            }
        }
    }

    inner class ListFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
            val charString = charSequence.toString()
            val filterResults = Filter.FilterResults()
            // An empty query keeps everything. Otherwise a header is kept if any sub item matches,
            // ignoring case: by address when it is an AddressRoom, or by name or ticker for any
            // item. For example, a query of btc keeps a group holding a BTC ticker.
            filterResults.values = if (charString.isEmpty()) {
                walletItemsList
            } else {
                walletItemsList.filter {
                    it.contactGroupItem.listSubItems.any { addressItem ->
                        val addressRoom = addressItem as? AddressRoom
                        (addressRoom != null) && addressRoom.address.contains(charString, true) || addressItem.name.contains(charString, true) || addressItem.ticker.contains(charString, true)
                    }
                }
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
            // The assignment redraws through FilteredItemsObserver; the cast holds because
            // performFiltering always stores a list of header items.
            walletItemsFiltered = filterResults.values as List<WalletHeaderItem>
        }
    }
}
