/*
 * Shows a paged list of market items as two row kinds chosen by item type, and lets each item fill
 * its own row. View type 0 (a BaseNorveRoItem) inflates the currency row; anything else, including
 * a null slot that has not loaded yet, inflates the empty row. At bind time a null slot is
 * replaced by a fresh EmptyNorveRoItem. DIFF compares old and new pages so that only changed rows
 * rebind.
 */
package app.tellaro

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.EmptyNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable

/**
 * Paged market rows. Placeholder items get the empty row; every item binds itself.
 */
class NorveroAdapter : PagedListAdapter<NorveroItemBindable, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Set by the owner; the default does nothing, so taps made before it is set are dropped.
     */
    var onItemClick: (NorveroItemBindable) -> Unit = {}

    class RowHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is BaseNorveRoItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(
            if (viewType == 0) R.layout.item_currency else R.layout.item_empty_norvero, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: EmptyNorveRoItem()
        item.bind(holder.itemView)
        // Only coin rows report taps; empty rows still get a listener, but it does nothing.
        holder.itemView.setOnClickListener { if (item is BaseNorveRoItem) onItemClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<NorveroItemBindable>() {
            // Coins match by id. Any other pair matches only when both are the same instance, so a
            // new empty item never matches an old one.
            override fun areItemsTheSame(oldItem: NorveroItemBindable, newItem: NorveroItemBindable) =
                if (oldItem is BaseNorveRoItem && newItem is BaseNorveRoItem) oldItem.id == newItem.id else oldItem === newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: NorveroItemBindable, newItem: NorveroItemBindable) = oldItem == newItem
        }
    }
}
