/*
 * Renders one transaction into the shared row view: direction icon, signed amount, fiat
 * equivalent, hash, date and an expandable details section. The adapter sets ticker, rate, fiat,
 * walletAddress and expanded before each bind, and bind writes every field it shows, so a reused
 * view keeps nothing from the previous item. Direction comes from the amount's sign, and for the
 * listed tickers also from comparing the sender with the wallet address.
 */
package app.wallet.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import formatting.WalletFormatter
import app.date.DateFormatHolder
import app.repository.AddressRepository
import app.util2.AppUtils
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.TxItem
import io.changenow.nowtracker.features.backup.WalletItemClickListener

class TxItemRow(
    var txItem: TxItem,
    var ticker: String = "",
    var rate: Float? = null,
    var fiat: String = "",
    var walletAddress: String = "",
    var expanded: Boolean = false
) : TxListItem {

    /**
     * The ticker list plus every token key from AddressRepository, built once when the class
     * loads.
     */
    companion object {
        // for these tickers an outgoing transaction is recognised by the sender address
        private val explorerTickers = listOf(
            "ETH",
            "BNB",
            "NEO",
            "ONT",
            "VET",
            "ALGO",
            "ICX",
            "LSK",
            "WAVES",
            "ATOM",
            "XTZ",
            "THETA"
        ) + AddressRepository.tokens.keys
    }

    override fun bind(view: View) {
        view.findViewById<LinearLayout>(R.id.ll_title).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.ll_explorer).visibility = View.GONE

        view.setBackgroundResource(R.drawable.bg_radius_six)
        // Example: ticker ETH, amount 1.5 and a from address equal to walletAddress in any letter
        // case give the outgoing icon and label "-". For a ticker outside the list, a positive
        // amount is always incoming with "+", and a negative one gets an empty label.
        val (iconId, label) = if (explorerTickers.contains(ticker)) {
            val outcoming = walletAddress.equals(txItem.from, ignoreCase = true)
            if (txItem.amount < 0 || outcoming) R.drawable.ic_tx_outcoming to "-"
            else R.drawable.ic_tx_incoming to "+"
        } else when {
            txItem.amount < 0 -> R.drawable.ic_tx_outcoming to ""
            else -> R.drawable.ic_tx_incoming to "+"
        }

        view.findViewById<ImageView>(R.id.img).setImageResource(iconId)
        val amount = WalletFormatter.formatAmount(txItem.amount)
        // Negative amounts are shown as formatted, with no sign added; otherwise the label picks
        // the prefix, so the ETH example above shows "-" before 1.5.
        val amountText = if (txItem.amount < 0) amount
        else if (label == "-") "-%s".format(amount) else "+%s".format(amount)
        view.findViewById<TextView>(R.id.amount).text = amountText
        view.findViewById<TextView>(R.id.amount).setTextColor(
            ContextCompat.getColor(
                view.context, if (txItem.amount < 0) R.color.tx_outcoming else
                    if (label == "+") R.color.colorAccent else R.color.tx_outcoming
            )
        )
        view.findViewById<TextView>(R.id.ticker).text = ticker
        view.findViewById<TextView>(R.id.tv_hash).text =
            AppUtils.abbreviateHash(txItem.txHash, 22)
        view.findViewById<TextView>(R.id.tv_date).text =
            txItem.datetime?.let {
                DateFormatHolder.format(it.toLong())
            } ?: ""

        val rateFloat = rate
        // The fiat value is the amount divided by the rate, e.g. amount 2 with rate 0.5 gives 4; a
        // null rate leaves it null.
        val calculatedFiat = rateFloat?.let { WalletFormatter.formatRate(txItem.amount / it) }
        // Order matters: an amount of exactly zero always reads "0", and a null or NaN rate falls
        // through to the fiat code alone.
        val equivalentText = when {
            txItem.amount == 0f -> "0 $fiat"
            rateFloat?.isNaN() == false && txItem.amount < 0 -> "$calculatedFiat $fiat"
            rateFloat?.isNaN() == false && label == "-" -> "-$calculatedFiat $fiat"
            rateFloat?.isNaN() == false && label == "+" -> "+$calculatedFiat $fiat"
            else -> " $fiat"
        }
        view.findViewById<TextView>(R.id.tv_equivalent).text = equivalentText

        view.findViewById<TextView>(R.id.tv_time).text =
            txItem.datetime?.toLong()?.let {
                DateFormatHolder.format(it)
            } ?: ""
        view.findViewById<TextView>(R.id.tv_confirmations).text =
            txItem.confirmations
        view.findViewById<TextView>(R.id.tv_full_hash).text =
            txItem.txHash
        view.findViewById<TextView>(R.id.tv_from).text =
            txItem.from
        view.findViewById<TextView>(R.id.tv_to).text =
            txItem.to
        view.findViewById<ConstraintLayout>(R.id.cl_expand)
            .visibility = if (expanded) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.iv_expand)
            .text = view.context.getString(if (expanded) R.string.tx_show_less else R.string.tx_show_more)
        // Each detail field passes its own index to WalletItemClickListener: 2 for the hash, 3 for
        // the sender and 4 for the recipient.
        view.findViewById<TextView>(R.id.tv_full_hash)
            .setOnClickListener(WalletItemClickListener(view, 2))
        view.findViewById<TextView>(R.id.tv_from)
            .setOnClickListener(WalletItemClickListener(view, 3))
        view.findViewById<TextView>(R.id.tv_to)
            .setOnClickListener(WalletItemClickListener(view, 4))
    }
}
