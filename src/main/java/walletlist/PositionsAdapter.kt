/*
 * Shows a plain list of positions that setData replaces whole. Each bind fills the ticker, name,
 * formatted amount and estimate, and sends taps on the row and its three buttons to onAction with
 * the matching action type and that row's item.
 */
package walletlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import formatting.formatAmount
import formatting.formatEstimated
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.WalletItem

/**
 * Position rows: ticker, name, amount and estimate; a tap opens the position, the buttons hide,
 * edit or remove it.
 */
class PositionsAdapter(
    private val onAction: (WalletListActionType, WalletItem) -> Unit,
) : RecyclerView.Adapter<PositionsAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<WalletItem> = emptyList()

    /**
     * The given list reference is kept, not copied, and every row is redrawn; an empty list shows
     * no rows.
     */
    fun setData(positions: List<WalletItem>) {
        items = positions
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_sub_wallet, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // RecyclerView asks only for positions below getItemCount, which reads this same list.
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_network).text = item.ticker
        view.findViewById<TextView>(R.id.tvAddress).text = item.name
        view.findViewById<TextView>(R.id.tv_balance).text = item.amount.formatAmount()
        view.findViewById<TextView>(R.id.tv_fiat_balance).text = item.estimated.formatEstimated()
        // Each listener captures this bind's item, so a recycled holder reports what it now shows.
        // The row body sends RECEIVING, the hide icon FREEZING_TOKEN, edit sends SETTINGS and
        // remove sends REMOVING; the caller decides what each one does.
        view.findViewById<View>(R.id.cl_main).setOnClickListener { onAction(WalletListActionType.RECEIVING, item) }
        view.findViewById<View>(R.id.ivHide).setOnClickListener { onAction(WalletListActionType.FREEZING_TOKEN, item) }
        view.findViewById<View>(R.id.iv_edit).setOnClickListener { onAction(WalletListActionType.SETTINGS, item) }
        view.findViewById<View>(R.id.iv_remove).setOnClickListener { onAction(WalletListActionType.REMOVING, item) }
    }
}
