/*
 * Backs the exchange connection list with a full list and a filtered view of it, and assigning
 * either list refreshes the whole list. setData replaces the full list, which also resets the
 * filtered list. The filter then narrows the filtered list by name. Rows are created from one
 * data-bound layout and are bound only from the filtered list.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExchangeConnectionRowBase
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import kotlin.properties.Delegates

class ExchangeConnectionsListAdapter(
    private val callbackOpen: (ExchangeConnectionRoom) -> Unit,
    private val callbackSync: (ExchangeConnectionRoom) -> Unit,
) : RecyclerView.Adapter<ExchangeConnectionRowViewHolder>(), Filterable {

    /**
     * Setting the full list also copies it into itemsFiltered, so any filter text is dropped until
     * filtering runs again. One assignment triggers two refreshes, one from each observer.
     */
    private var itemsList: List<ExchangeConnectionRoom> by Delegates.observable(listOf()) { _, _, new ->
        itemsFiltered = new
        notifyDataSetChanged()
    }
    /**
     * This starts as the empty initial itemsList. Item counts and binding read only this list.
     */
    private var itemsFiltered: List<ExchangeConnectionRoom> by Delegates.observable(itemsList) { _, _, _ ->
        notifyDataSetChanged()
    }

    var fiatSign = ""

    private val viewBinderHelper = ViewBinderHelper()

    init {
        // Only one swipe-reveal row can be open at a time.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * This runs on the filter's worker thread and reads itemsList as it is at that moment.
             */
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                // Empty text returns the whole list. Otherwise matching is a case-sensitive
                // substring test on name, so "Main" matches "Main wallet" but "main" does not.
                filterResults.values = if (charString.isEmpty()) {
                    itemsList
                } else {
                    val list = ArrayList<ExchangeConnectionRoom>()
                    itemsList.forEach { item ->
                        if (item.name.contains(charString)) {
                            list.add(item)
                        }
                    }
                    list

                }
                return filterResults
            }

            /**
             * This runs on the UI thread. Assigning itemsFiltered triggers the refresh through its
             * observer.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                @Suppress("UNCHECKED_CAST")
                itemsFiltered = filterResults.values as List<ExchangeConnectionRoom>
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsFiltered.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemsFiltered[position] is ExchangeConnectionRoom) 0 else 1
    }

    fun setData(data: List<ExchangeConnectionRoom>) {
        itemsList = data
    }

    override fun onBindViewHolder(holder: ExchangeConnectionRowViewHolder, position: Int) {
        // The position indexes the filtered list, not the full one.
        holder.bind(itemsFiltered[position], itemsFiltered, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeConnectionRowViewHolder {
        val binding: ExchangeConnectionRowBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_exchange_connection_row, parent, false
        )
        // Every row uses the same layout and holder type, whatever viewType is, and gets the
        // adapter's callbacks.
        return ExchangeConnectionRowViewHolder(binding, callbackOpen, callbackSync)
    }

}
