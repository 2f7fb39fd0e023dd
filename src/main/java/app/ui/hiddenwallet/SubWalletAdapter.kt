/*
 * Feeds wallet groups into a RecyclerView. setWalletItems wraps each group as a hidden or visible
 * item and replaces the list, which redraws everything. Each holder is created with one shared
 * ViewBinderHelper and the constructor's four callbacks. onBindViewHolder hands those to the
 * item's bind.
 */
package app.ui.hiddenwallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.room.WalletItem
import kotlin.properties.Delegates

class SubWalletAdapter(
    private val openCallback: (WalletItem) -> Unit,
    private val hideCallback: (WalletItem) -> Unit,
    private val editCallback: (WalletItem) -> Unit,
    private val removeCallback: (WalletItem) -> Unit,
    fullList: List<BaseNorveRoItem> = emptyList()
) : RecyclerView.Adapter<SubWalletViewHolder>() {

    // Replacing the list redraws the whole adapter
    private var walletItemsList: List<WalletSubItem> by Delegates.observable(emptyList()) { k, old, new ->
        this.notifyDataSetChanged()
    }

    var fullList = fullList
    /**
     * The prefix for fiat balances. Changing it alone does not redraw rows, because only replacing
     * the item list notifies the adapter.
     */
    var fiatSign: String = ""
    /**
     * One helper for all holders, so swipe state survives view recycling.
     */
    private val binderHelper = ViewBinderHelper()

    init {
        // Opening one row's swipe menu closes any other open row.
        binderHelper.setOpenOnlyOne(true)
    }

    fun setWalletItems(list: List<ContactListGroupItem>) {
        // The group's isHidden flag picks the row kind. Assigning the result fires the observable
        // delegate and notifyDataSetChanged.
        walletItemsList = list.map {
            if (it.isHidden) HiddenSubWalletItem(it)
            else VisibleSubWalletItem(it)
        }.toMutableList()
    }

    override fun onBindViewHolder(holder: SubWalletViewHolder, position: Int) {
        val item = walletItemsList[position]
        // Both branches make the same call. The smart cast only selects which subclass's bind
        // runs.
        when (item) {
            is VisibleSubWalletItem -> {
                item.bind(
                    holder.itemView,
                    fullList,
                    fiatSign,
                    holder.viewBinderHelper,
                    holder.callbackOpen,
                    holder.callbackHide,
                    holder.callbackEdit,
                    holder.callbackRemove
                )
            }
            is HiddenSubWalletItem -> {
                item.bind(
                    holder.itemView,
                    fullList,
                    fiatSign,
                    holder.viewBinderHelper,
                    holder.callbackOpen,
                    holder.callbackHide,
                    holder.callbackEdit,
                    holder.callbackRemove
                )
            }
        }
    }

    /**
     * viewType is ignored, so every row inflates item_sub_wallet and gets the same helper and
     * callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubWalletViewHolder =
        SubWalletViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sub_wallet, parent, false),
            binderHelper,
            openCallback,
            hideCallback,
            editCallback,
            removeCallback
        )

    override fun getItemCount(): Int = walletItemsList.size
}
