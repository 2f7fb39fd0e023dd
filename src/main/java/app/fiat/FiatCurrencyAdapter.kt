/*
 * Shows a searchable list of fiat currencies in a RecyclerView and marks the selected one. Callers
 * set fiatCurrencies, which copies the full list into filteredFiatCurrencies, the list the rows
 * actually read. Search queries run through FiatCurrencyFilter, which narrows fiatCurrencies and
 * publishes the result back into filteredFiatCurrencies. Changing selectedFiatName redraws every
 * row so the marker moves.
 */
package app.fiat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.fiat_currency.BaseFiatCurrencyItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItemTypes
import java.util.Locale
import kotlin.properties.Delegates

class FiatCurrencyAdapter(
    val onItemSelected: (FiatCurrencyItem) -> Unit,
) : RecyclerView.Adapter<FiatCurrencyViewHolder>(), Filterable {

    // A new full list replaces the currently shown (filtered) list with a copy of it
    var fiatCurrencies by Delegates.observable(
        listOf<BaseFiatCurrencyItem>()
    ) { _, _, newValue ->
        filteredFiatCurrencies = newValue.toList()
        // Any filter result shown before is dropped, so the list stays unfiltered until the next
        // query.
        notifyDataSetChanged()
    }

    /**
     * Rows read only this list, and every assignment to it redraws the whole list.
     */
    private var filteredFiatCurrencies: List<BaseFiatCurrencyItem> by Delegates.observable(
        arrayListOf()
    ) { _, _, _ -> notifyDataSetChanged() }

    /**
     * Holds the enum name of the chosen currency, USD by default; each row compares its own
     * currency name against it.
     */
    var selectedFiatName by Delegates.observable(
        FiatCurrencyItemTypes.USD.name,
        onChange = { _, _, _ -> notifyDataSetChanged() }
    )

    inner class FiatCurrencyFilter: Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            // Lowercasing the query and both fields with the default locale makes the match
            // case-insensitive, and an empty query keeps the full list; for example "eu" matches a
            // ticker "EUR".
            val charSearch = charSequence.toString().lowercase(Locale.getDefault())
            val filterResults = FilterResults()
            filterResults.values = if (charSearch.isEmpty()) {
                        fiatCurrencies
                    } else {
                        // Matches the query against both the currency title and its ticker
                        fiatCurrencies.filter {
                            with(it as FiatCurrencyItem) {
                                fiatTitle.lowercase(Locale.getDefault()).contains(charSearch) || fiatTicker.lowercase(Locale.getDefault()).contains(charSearch)
                            }
                        }
                    }

            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Android calls this on the main thread after performFiltering finishes, so the shown
            // list can be replaced here.
            filteredFiatCurrencies = filterResults.values as List<BaseFiatCurrencyItem>
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter =
        FiatCurrencyFilter()

    override fun getItemCount(): Int = filteredFiatCurrencies.size

    override fun onBindViewHolder(holder: FiatCurrencyViewHolder, position: Int) {
        val fiatCurrency = filteredFiatCurrencies[position]
        val name = (fiatCurrency as FiatCurrencyItem).fiatCurrencyItem.name

        if (fiatCurrency is FiatCurrencyItem) {
            fiatCurrency.bind(holder.itemView)
        }

        // The picked marker shows only on the row whose currency name equals selectedFiatName and
        // is hidden on all others, so recycled views don't keep it.
        holder.itemView.findViewById<LinearLayout>(R.id.picked_item)
            .visibility = if (selectedFiatName == name) {
                View.VISIBLE
            } else View.GONE

        holder.itemView.setOnClickListener(FiatCurrencyClickListener(this, name, fiatCurrency))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiatCurrencyViewHolder =
        FiatCurrencyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fiat_currency, parent, false))
}
