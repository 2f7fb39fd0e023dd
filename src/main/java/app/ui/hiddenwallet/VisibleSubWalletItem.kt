/*
 * Draws a wallet that is not hidden. It shows the main block and hides the hidden one, then picks
 * the network badge and address text from the concrete type of the group's first sub-item. It then
 * fills both balances and wires the taps to the callbacks. Swipe state is keyed by id plus runtime
 * class name.
 */
package app.ui.hiddenwallet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import formatting.formatAmount
import formatting.formatEstimated
import app.util2.AppUtils
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem

class VisibleSubWalletItem(item: ContactListGroupItem) : WalletSubItem(item) {

    override fun bind(
        view: View,
        fullList: List<BaseNorveRoItem>,
        fiatSign: String,
        binder: ViewBinderHelper?,
        openCallback: (WalletItem) -> Unit,
        hideCallback: (WalletItem) -> Unit,
        editCallback: (WalletItem) -> Unit,
        removeCallback: (WalletItem) -> Unit
    ) {
        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
        view.findViewById<ConstraintLayout>(R.id.clMainHidden).visibility = View.GONE
        view.findViewById<ImageView>(R.id.ivHide).setImageResource(R.drawable.ic_invisible)
        // Throws NoSuchElementException if the group has no sub-items.
        val item = contactGroupItem.listSubItems.first()
        // Computed for every item, but read only in the NonAddressRoom branch.
        val isFiat = FiatCurrencyItem.getFiatEnumByStr(item.ticker) != null
        // Reset before the type checks, because a recycled row may have shown a badge.
        view.findViewById<TextView>(R.id.tv_network).visibility = View.INVISIBLE
        // A TokenRoom always shows its family badge. A NonAddressRoom shows "Fiat" when its ticker
        // is a known fiat currency, otherwise its network name if that is not blank. All other
        // types show no badge.
        when (item) {
            is TokenRoom -> {
                view.findViewById<TextView>(R.id.tv_network).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_network).text =
                    item.family.getNetworkName()
                view.findViewById<TextView>(R.id.tv_network)
                    .setBackgroundResource(item.family.getBackgroundRes())
            }

            is NonAddressRoom -> {
                val source = item.family.getNetworkName()
                if (isFiat) {
                    view.findViewById<TextView>(R.id.tv_network).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_network).text =
                        "Fiat"
                    view.findViewById<TextView>(R.id.tv_network)
                        .setBackgroundResource("Fiat".getBackgroundRes())
                } else {
                    // A blank or whitespace-only network name leaves the badge hidden.
                    if (source.trim().isNotEmpty()) {
                        view.findViewById<TextView>(R.id.tv_network).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_network).text =
                            item.family.getNetworkName()
                        view.findViewById<TextView>(R.id.tv_network)
                            .setBackgroundResource(item.family.getBackgroundRes())
                    } else view.findViewById<TextView>(R.id.tv_network).visibility = View.INVISIBLE
                }
            }

            else -> view.findViewById<TextView>(R.id.tv_network).visibility = View.INVISIBLE
        }


        // Address and token records show their shortened address, manual records the manual
        // tracking label and exchange positions their connection name. Any other type shows an
        // empty string.
        val address = when (item) {
            is AddressRoom -> AppUtils.abbreviateHash(item.address, 24)
            is TokenRoom -> AppUtils.abbreviateHash(item.address, 24)
            is NonAddressRoom -> view.context.getString(R.string.manual_tracking)
            is PositionOnExchangeConnectionRoom -> item.connectionName
            else -> ""
        }

        view.findViewById<TextView>(R.id.tvAddress).text = address
        // With fiatSign "$" the text is "$ " followed by formatEstimated's output.
        view.findViewById<TextView>(R.id.tv_fiat_balance).text =
            "$fiatSign ${item.estimated.formatEstimated()}"
        view.findViewById<TextView>(R.id.tv_balance).text =
            "${item.amount.formatAmount()} ${item.ticker}"

        // Opening is wired to cl_main, the block visible in this row kind.
        view.findViewById<ConstraintLayout>(R.id.cl_main)
            .setOnClickListener { openCallback(item) }

        view.findViewById<ImageView>(R.id.ivHide)
            .setOnClickListener { hideCallback(item) }

        view.findViewById<ImageView>(R.id.iv_edit)
            .setOnClickListener { editCallback(item) }

        view.findViewById<ImageView>(R.id.iv_remove)
            .setOnClickListener { removeCallback(item) }

        // The runtime class name keeps keys distinct across record types that share an id. For
        // example, TokenRoom id 7 gives "7io.changenow.nowtracker.data.model.room.TokenRoom".
        val mapperId = "${item.id}${item.javaClass.name}"

        binder?.unlockSwipe(mapperId)
        binder?.bind(view.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout), mapperId)
    }
}
