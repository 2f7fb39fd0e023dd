/*
 * Fills one row of a wallet list from a ContactListGroupItem and wires its tap and swipe actions.
 * A group with exactly one sub-item is drawn as that wallet: icon, network badge and address line,
 * with the four callbacks bound to the sub-item and swiping unlocked. Any other group is drawn
 * from its first sub-item's icon, hides the address line and fills a nested RecyclerView. The
 * nested list is built from one-element groups, one per sub-item, and stays collapsed until the
 * main card is tapped. In both branches a key built from sub-item ids and class names is passed to
 * ViewBinderHelper so each row keeps its own swipe state.
 */
package app.ui.hiddenwallet

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import formatting.WalletFormatter
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItemTypes
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import app.util2.AppUtils

/**
 * Row binder for a ContactListGroupItem; bind must be called with the parent view of a layout that
 * contains every id looked up below.
 */
class WalletItemHolder(val contactListGroupItem: ContactListGroupItem) : WalletHeaderItem(contactListGroupItem) {

    override fun bind(
        parentView: View,
        fullList: List<BaseNorveRoItem>,
        fiatSign: String,
        binderHelper: ViewBinderHelper?,
        onCardClick: ((WalletItem) -> Unit)?,
        onShowClick: ((WalletItem) -> Unit)?,
        onEditClick: ((WalletItem) -> Unit)?,
        onDeleteClick: ((WalletItem) -> Unit)?
    ) {
        // Visibility, texts and listeners are set again on every bind, so nothing left on the
        // views by an earlier bind carries over.
        parentView.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
        parentView.findViewById<ImageView>(R.id.iv_hide).apply {
            setImageResource(R.drawable.ic_invisible)
        }
        val ticker = parentView.findViewById<TextView>(R.id.tv_ticker)
        // The ticker header is upper-cased, but the balance line below keeps the ticker as stored:
        // for ticker "btc" the header reads "BTC" and the balance reads the formatted amount
        // followed by " btc".
        ticker.text = contactListGroupItem.ticker.uppercase()
        parentView.findViewById<TextView>(R.id.tv_currency).text = contactListGroupItem.label
        val balance = WalletFormatter.formatAmount(contactListGroupItem.amount)
        parentView.findViewById<TextView>(R.id.tv_balance).text =
            String.format("%s %s", balance, contactListGroupItem.ticker)
        // The fiat line is fiatSign, one space, then the estimated value as
        // WalletFormatter.formatFiat renders it.
        parentView.findViewById<TextView>(R.id.tv_fiat_balance).text =
            String.format("%s %s", fiatSign, WalletFormatter.formatFiat(contactListGroupItem.estimated))
        // Key under which the swipe state of this row is kept
        val id: String
        // Exactly one sub-item means the row stands for that single wallet; any other count takes
        // the grouped path in the else branch.
        if (contactListGroupItem.listSubItems.size == 1) {
            val subItem = contactListGroupItem.listSubItems[0]
            // A non-null result marks the ticker as a fiat currency and picks the fiat icon path;
            // null means the icon is looked up in fullList.
            val fiat = FiatCurrencyItem.getFiatEnumByStr(subItem.ticker)
            val isFiat = fiat != null
            // First entry of fullList whose symbol equals the ticker exactly; the comparison is
            // case-sensitive, so "btc" does not match "BTC".
            val baseNorveRo = fullList.find {
                it.symbol == subItem.ticker
            }
            if (fiat == null) {
                // The placeholder is loaded first; when a match exists, the later load on the same
                // ImageView replaces it with the remote image.
                parentView.findViewById<ImageView>(R.id.img_icon).load(R.drawable.ic_icon_back)
                if (baseNorveRo != null) {
                    parentView.findViewById<TextView>(R.id.tv_icon_ticker).text = ""
                    // This one symbol is given a fixed image id instead of its own id; every other
                    // match uses baseNorveRo.id in the image address.
                    if (baseNorveRo.symbol == "NOWERC20") {
                        parentView.findViewById<ImageView>(R.id.img_icon).load(
                            String.format(
                                "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png",
                                3893
                            )
                        )
                    } else {
                        parentView.findViewById<ImageView>(R.id.img_icon).load(
                            String.format(
                                "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png",
                                baseNorveRo.id
                            )
                        )
                    }
                } else {
                    // No match in fullList: the placeholder is shown with the raw ticker written
                    // over it in tv_icon_ticker.
                    parentView.findViewById<ImageView>(R.id.img_icon).load(R.drawable.ic_icon_back)
                    parentView.findViewById<TextView>(R.id.tv_icon_ticker).text = subItem.ticker
                }
            } else {
                // Fiat icons come from a local drawable chosen by getResByFiatType, and the ticker
                // text over the icon is cleared.
                parentView.findViewById<TextView>(R.id.tv_icon_ticker).text = ""
                parentView.findViewById<ImageView>(R.id.img_icon).load(
                    FiatCurrencyItem.getResByFiatType(fiat)
                )
            }
            when {
                // Badge rules by sub-item type: a TokenRoom always shows its family badge, a
                // NonAddressRoom shows "Fiat" or a known family, and any other type hides the
                // badge.
                subItem is TokenRoom -> {
                    parentView.findViewById<TextView>(R.id.tv_network).apply {
                        visibility = View.VISIBLE
                        text = getNetworkName(subItem.family)
                    }
                    parentView.findViewById<TextView>(R.id.tv_network).setBackgroundResource(getBackgroundRes(subItem.family))
                }
                subItem is NonAddressRoom -> {
                    if (isFiat) {
                        parentView.findViewById<TextView>(R.id.tv_network).apply {
                            visibility = View.VISIBLE
                            text = "Fiat"
                        }
                        parentView.findViewById<TextView>(R.id.tv_network).setBackgroundResource(getBackgroundRes("Fiat"))
                    } else {
                        val family = getNetworkName(subItem.family)
                        // getNetworkName returns an empty string for any family outside Fiat, TRX,
                        // BNB and ETH, so such manual entries show no badge.
                        if (family.trim().isNotEmpty()) {
                            parentView.findViewById<TextView>(R.id.tv_network).apply {
                                visibility = View.VISIBLE
                                text = family
                            }
                            parentView.findViewById<TextView>(R.id.tv_network).setBackgroundResource(getBackgroundRes(subItem.family))
                        } else {
                            parentView.findViewById<TextView>(R.id.tv_network).apply {
                                // INVISIBLE rather than GONE keeps the badge's space in the
                                // layout, so the row's alignment does not change.
                                visibility = View.INVISIBLE
                            }
                        }
                    }
                }
                else -> {
                    parentView.findViewById<TextView>(R.id.tv_network).apply {
                        visibility = View.INVISIBLE
                    }
                }
            }
            parentView.findViewById<TextView>(R.id.tv_address).apply {
                visibility = View.VISIBLE
                // Addresses are shortened by AppUtils.abbreviateHash with a limit of 24; manual
                // entries show a fixed string and exchange connections show their connection name.
                text = when (subItem) {
                    is AddressRoom -> AppUtils.abbreviateHash(subItem.address, 24)
                    is TokenRoom -> AppUtils.abbreviateHash(subItem.address, 24)
                    is NonAddressRoom -> parentView.context.getString(R.string.manual_tracking)
                    is PositionOnExchangeConnectionRoom -> subItem.connectionName
                    else -> ""
                }
            }
            // All four actions pass the single sub-item, not the group; a null callback makes that
            // tap do nothing.
            parentView.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
                onCardClick?.invoke(subItem)
            }
            parentView.findViewById<ImageView>(R.id.iv_hide).setOnClickListener {
                onShowClick?.invoke(subItem)
            }
            parentView.findViewById<ImageView>(R.id.iv_edit).setOnClickListener {
                onEditClick?.invoke(subItem)
            }
            parentView.findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
                onDeleteClick?.invoke(subItem)
            }
            // A single wallet has nothing to expand, so both the expand bar and the nested list
            // are removed from layout.
            parentView.findViewById<LinearLayout>(R.id.ll_expand).visibility = View.GONE
            parentView.findViewById<RecyclerView>(R.id.rvSubWallets).visibility = View.GONE
            val firstSubItem = contactListGroupItem.listSubItems[0]
            // The class name is part of the key, so two sub-items of different types that share
            // the same numeric id still get different swipe keys; for example, id 7 of a TokenRoom
            // and id 7 of an AddressRoom differ.
            id = firstSubItem.id.toString() + firstSubItem.javaClass.name
            binderHelper?.unlockSwipe(id)
        } else {
            // Each bind resets the grouped row to its collapsed look: "show wallets" label and
            // down arrow, with the nested list set to GONE further down.
            parentView.findViewById<TextView>(R.id.tv_expand).text = parentView.context.getString(R.string.show_wallets)
            parentView.findViewById<ImageView>(R.id.img_expand).setImageDrawable(
                ContextCompat.getDrawable(
                    parentView.context,
                    R.drawable.ic_grey_arrow_down
                )
            )
            // Tapping the card flips the expand bar and the nested list between GONE and VISIBLE.
            // The label is picked from the bar's state before the flip, and the arrow from the
            // list's state after it: a list that is now visible shows the up arrow.
            parentView.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
                parentView.findViewById<TextView>(R.id.tv_expand).text = if (parentView.findViewById<LinearLayout>(R.id.ll_expand).isVisible)
                    parentView.context.getString(R.string.hide) else parentView.context.getString(R.string.show_wallets)
                parentView.findViewById<LinearLayout>(R.id.ll_expand).visibility = if (parentView.findViewById<LinearLayout>(R.id.ll_expand).isVisible)
                    View.GONE else View.VISIBLE
                parentView.findViewById<RecyclerView>(R.id.rvSubWallets).visibility = if (parentView.findViewById<RecyclerView>(R.id.rvSubWallets).isVisible)
                    View.GONE else View.VISIBLE
                parentView.findViewById<ImageView>(R.id.img_expand).setImageDrawable(
                    ContextCompat.getDrawable(
                        parentView.context,
                        if (parentView.findViewById<RecyclerView>(R.id.rvSubWallets).isVisible) R.drawable.ic_grey_arrow_up else R.drawable.ic_grey_arrow_down
                    )
                )
            }
            // A grouped row takes its icon and fiat badge from the first sub-item only; the others
            // appear only in the nested list.
            val subItem = contactListGroupItem.listSubItems[0]
            val fiat: FiatCurrencyItemTypes? = FiatCurrencyItem.getFiatEnumByStr(subItem.ticker)
            val isFiat = fiat != null
            val baseNorveRo = fullList.find {
                it.symbol == subItem.ticker
            }
            // Same icon lookup as in the single-wallet branch, but without loading the placeholder
            // first.
            if (fiat == null) {
                if (baseNorveRo != null) {
                    parentView.findViewById<TextView>(R.id.tv_icon_ticker).text = ""
                    if (baseNorveRo.symbol == "NOWERC20") {
                        parentView.findViewById<ImageView>(R.id.img_icon).load(
                            String.format(
                                "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png",
                                3893
                            )
                        )
                    } else {
                        parentView.findViewById<ImageView>(R.id.img_icon).load(
                            String.format(
                                "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png",
                                baseNorveRo.id
                            )
                        )
                    }
                } else {
                    parentView.findViewById<ImageView>(R.id.img_icon).load(R.drawable.ic_icon_back)
                    parentView.findViewById<TextView>(R.id.tv_icon_ticker).text = subItem.ticker
                }
            } else {
                parentView.findViewById<ImageView>(R.id.img_icon).load(
                    FiatCurrencyItem.getResByFiatType(fiat)
                )
            }
            // Grouped rows show a badge only for fiat; a crypto group shows no network family.
            if (isFiat) {
                parentView.findViewById<TextView>(R.id.tv_network).apply {
                    visibility = View.VISIBLE
                    text = "Fiat"
                }
                parentView.findViewById<TextView>(R.id.tv_network).setBackgroundResource(getBackgroundRes("Fiat"))
            } else {
                parentView.findViewById<TextView>(R.id.tv_network).apply {
                    visibility = View.INVISIBLE
                }
            }
            // Grouped rows have no single address, so the address line is removed from layout.
            parentView.findViewById<TextView>(R.id.tv_address).apply {
                visibility = View.GONE
            }
            parentView.findViewById<LinearLayout>(R.id.ll_expand).apply {
                visibility = View.VISIBLE
            }
            parentView.findViewById<RecyclerView>(R.id.rvSubWallets).apply {
                visibility = View.GONE
            }
            parentView.findViewById<RecyclerView>(R.id.rvSubWallets).apply {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A new adapter is built on every bind. Each sub-item is wrapped in its own
                // ContactListGroupItem with empty ticker and label, zero amounts, the parent's
                // isHidden flag and a one-element list, so every nested row holds exactly one
                // wallet.
                adapter = SubWalletAdapter(onCardClick!!, onShowClick!!, onEditClick!!, onDeleteClick!!).apply {
                    this.fullList = fullList
                    setWalletItems(contactListGroupItem.listSubItems.map {
                        ContactListGroupItem(
                            "",
                            "",
                            0.0f,
                            0.0f,
                            contactListGroupItem.isHidden,
                            listOf(it)
                        )
                    })
                    // The adapter gets the same fiatSign as the parent row, so nested fiat values
                    // use the same sign.
                    this.fiatSign = fiatSign
                }
            }
            val firstSubItem = contactListGroupItem.listSubItems[0]
            // This branch reads index 1, so it needs at least two sub-items.
            val secondSubItem = contactListGroupItem.listSubItems[1]
            // The group key joins the first two sub-items' ids and class names; for ids 3 and 9 it
            // reads "3", the first class name, "9", the second class name.
            id = firstSubItem.id.toString() + firstSubItem.javaClass.name + secondSubItem.id.toString() + secondSubItem.javaClass.name
            // Grouped rows are locked against swiping; only single-wallet rows, unlocked above,
            // can be swiped open.
            binderHelper?.lockSwipe(id)
        }
        // Binds the swipe layout to the key built in whichever branch ran, so ViewBinderHelper
        // tracks this row's swipe state under that key.
        binderHelper?.bind(parentView.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout), id)
    }

    companion object {
        /**
         * Maps a family to its badge text: "Fiat" becomes "FIAT", TRX, BNB and ETH map to
         * themselves, and anything else gives an empty string, which the NonAddressRoom branch
         * treats as no badge.
         */
        @JvmStatic
        fun getNetworkName(family: String): String {
            return when (family) {
                "Fiat" -> "FIAT"
                "TRX" -> "TRX"
                "BNB" -> "BNB"
                "ETH" -> "ETH"
                else -> ""
            }
        }

        /**
         * Maps a family to its badge background. Only TRX, BNB and "Fiat" have their own drawable;
         * every other value, including ETH or an unknown family, falls back to the ETH background.
         */
        @JvmStatic
        fun getBackgroundRes(family: String): Int {
            return when (family) {
                "TRX" -> R.drawable.bg_trx_token
                "BNB" -> R.drawable.bg_bnb_token
                "Fiat" -> R.drawable.bg_fiat_token
                else -> R.drawable.bg_eth_token
            }
        }
    }
}
