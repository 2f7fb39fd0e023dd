/*
 * Binds a mixed list of header, transaction and explorer items to one shared row layout. Every
 * holder is inflated from item_tx, and each bind lets the item choose which sections of that
 * layout are visible, so item types differ only in how they bind. Display settings live on the
 * adapter and are pushed into the items at bind time. selectedPosition marks the single expanded
 * row.
 */
package app.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R

class TxAdapter(
    @JvmField var ticker: String = "",
    @JvmField var rate: Float? = null,
    @JvmField var fiat: String = "",
    @JvmField var walletAddress: String = "",
    @JvmField var explorerCount: Int = 0,
    @JvmField var explorerCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var items = mutableListOf<TxListItem>()
    @JvmField var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Assumes the loading header sits at index 0 and swaps it for a new LoadingItem; an empty list
     * is left untouched.
     */
    fun setLoading(loading: Boolean) {
        if (items.isEmpty()) return
        items[0] = LoadingItem(loading)
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tx, parent, false)
        // Holder fields are copied once, at creation; later changes to the adapter's settings
        // reach rows only through the item updates in onBindViewHolder.
        return TxViewHolder(
            v,
            ticker = ticker,
            rate = rate,
            fiat = fiat,
            walletAddress = walletAddress,
            count = explorerCount
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val vh = (holder as TxViewHolder)
        // Only the row at selectedPosition is expanded; NO_POSITION matches none.
        vh.expanded = position == selectedPosition
        holder.itemView.setOnClickListener(
            SelectClickListener(
                position,
                this,
                vh
            )
        )
        // Row items take ticker, rate and the other settings from the adapter just before binding.
        with(items[position]) {
            when (this) {
                is TxItemRow -> {
                    ticker = this@TxAdapter.ticker
                    rate = this@TxAdapter.rate
                    fiat = this@TxAdapter.fiat
                    walletAddress = this@TxAdapter.walletAddress
                    expanded = vh.expanded
                    bind(view = holder.itemView)
                }
                is LoadingItem -> {
                    bind(view = holder.itemView)
                }
                is ExplorerItem -> {
                    count = this@TxAdapter.explorerCount
                    bind(view = holder.itemView)
                }
            }
        }

    }
}
