/*
 * Shows fiat rows in a RecyclerView, with ListAdapter diffing each submitted list; every row is
 * inflated from item_fiat_currency and filled by the item's own bind.
 */
package kb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem

/** Rows of fiat currencies, compared by ticker. */
open class FiatSectionAdapter : ListAdapter<FiatCurrencyItem, FiatSectionAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    object Diff : DiffUtil.ItemCallback<FiatCurrencyItem>() {
        /**
         * Identity is the ticker alone, so two items with the same ticker count as one row when
         * lists are diffed.
         */
        override fun areItemsTheSame(oldItem: FiatCurrencyItem, newItem: FiatCurrencyItem) =
            oldItem.fiatTicker == newItem.fiatTicker

        /**
         * Only the title is compared, so a change in any other field does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: FiatCurrencyItem, newItem: FiatCurrencyItem) =
            oldItem.fiatTitle == newItem.fiatTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_fiat_currency, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        getItem(position).bind(holder.itemView)
    }
}
