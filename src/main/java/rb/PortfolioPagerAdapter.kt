/*
 * Shows one page per portfolio; submitList replaces the whole list, a null list counting as empty,
 * and redraws every page. Pages show only the name in its colour, the estimate and its symbol,
 * with no click handling.
 */
package rb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import formatting.stripTrailingZeros
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.PortfolioRoom

/** Pager pages, one per portfolio: its name in its colour and its estimate. */
class PortfolioPagerAdapter : RecyclerView.Adapter<PortfolioPagerAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only submitList may change items, so the count and the bound pages stay in step.
     */
    var items: List<PortfolioRoom> = emptyList()
        private set

    fun submitList(list: List<PortfolioRoom>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_portfolio_header, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val room = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_portfolio_name).apply {
            text = room.name
            setTextColor(ContextCompat.getColor(context, room.getColorId()))
        }
        // A missing estimate shows as 0f passed through stripTrailingZeros; a missing symbol shows
        // as empty text.
        holder.itemView.findViewById<TextView>(R.id.tv_portfolio_estimate).text = (room.estimate ?: 0f).stripTrailingZeros()
        holder.itemView.findViewById<TextView>(R.id.tv_currency_symbol).text = room.estimateSymbol ?: ""
    }
}
