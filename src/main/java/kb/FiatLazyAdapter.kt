package kb

import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.ui.screens.fiats.FiatClickListener
import java.util.Locale

/** The fiat rows below the section: clickable, and narrowed to those matching the filter. */
class FiatLazyAdapter(private val listener: FiatClickListener) : FiatSectionAdapter() {
    private var all: List<FiatCurrencyItem> = emptyList()
    private var query = ""

    override fun submitList(list: List<FiatCurrencyItem>?) {
        all = list ?: emptyList()
        super.submitList(matching())
    }

    /** Keeps the fiats whose ticker or title contains the text, ignoring case. */
    fun filter(text: String?) {
        query = text?.trim()?.lowercase(Locale.ROOT) ?: ""
        super.submitList(matching())
    }

    private fun matching() = all.filter {
        it.fiatTicker.lowercase(Locale.ROOT).contains(query) || it.fiatTitle.lowercase(Locale.ROOT).contains(query)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.itemView.setOnClickListener { listener.onFiatClick(item) }
    }
}
