/*
 * Binds one row of the hidden-wallets list from a ContactListGroupItem and the arguments of bind.
 * A group with one sub-item is shown as that wallet, with its icon, network badge, address line
 * and one click listener per action, and its row can be swiped. A larger group is shown as a
 * collapsed header: icon and badge come from its first wallet, and a nested RecyclerView gets a
 * fresh SubWalletAdapter filled with one-wallet groups; the header cannot be swiped. In both cases
 * a key is built from wallet ids and class names, swipe is locked or unlocked under that key, and
 * the swipe layout is then bound with the same key.
 */
package app.ui.hiddenwallet

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import coil.load
import coil.request.CachePolicy
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import formatting.WalletFormatter
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.features.backup.WalletItemClickListener as ViewClickListener

/**
 * Every value that bind shows comes from groupItem and from the bind arguments; the same group is
 * also passed to WalletHeaderItem.
 */
class HiddenWalletItemHolder(val groupItem: ContactListGroupItem) : WalletHeaderItem(groupItem) {

    /**
     * swipeListener may be null, and then every swipe step is skipped. In the multi-wallet branch
     * all four callbacks must be non-null, because they are force-unwrapped when the nested
     * adapter is built.
     */
    override fun bind(
        itemView: View,
        norveRoList: List<BaseNorveRoItem>,
        fiatSign: String,
        swipeListener: ViewBinderHelper?,
        openWalletCallback: ((WalletItem) -> Unit)?,
        hideWalletCallback: ((WalletItem) -> Unit)?,
        editWalletCallback: ((WalletItem) -> Unit)?,
        deleteWalletCallback: ((WalletItem) -> Unit)?,
    ) {

        // Both branches overwrite this before the swipe layout is bound at the end of bind.
        var key = ""

        itemView.findViewById<ConstraintLayout>(R.id.clMainHidden).isVisible = true
        // Set on every bind, like the other views here, so a recycled row never keeps state from
        // an earlier group.
        itemView.findViewById<ImageView>(R.id.hidden_iv_hide).setImageResource(R.drawable.ic_visible)
        itemView.findViewById<TextView>(R.id.tvHiddenTicker).text =
            groupItem.ticker.uppercase()
        itemView.findViewById<TextView>(R.id.tvHiddenCurrency).text =
            groupItem.label
        // The amount is formatted and then followed by the raw ticker, which is not uppercased
        // here. For ticker "btc", the ticker view shows "BTC" but the balance reads "<formatted
        // amount> btc".
        itemView.findViewById<TextView>(R.id.tvHiddenBalance).text =
            String.format(
                "%s %s",
                WalletFormatter.formatAmount(groupItem.amount),
                groupItem.ticker
            )
        // The sign comes first and is separated by a space: with fiatSign "$" the text is "$ "
        // followed by the formatted estimate.
        itemView.findViewById<TextView>(R.id.tvHiddenFiatBalance).text =
            String.format("%s %s", fiatSign, WalletFormatter.formatFiat(groupItem.estimated))

        // Exactly one sub-item makes the row stand for that wallet. The other branch reads indexes
        // 0 and 1, so it needs at least two sub-items.
        if (groupItem.listSubItems.size == 1) {
            // Assumes every sub-item is a WalletItem; any other type makes the cast throw.
            val walletItem = groupItem.listSubItems[0] as WalletItem
            // A null result means the ticker is not a known fiat currency. This drives both the
            // icon and the "Fiat" badge below.
            val fiatEnum = FiatCurrencyItem.getFiatEnumByStr(walletItem.ticker)
            val isFiat = fiatEnum != null
            // Only the first entry whose symbol equals the ticker is used; later duplicates are
            // ignored.
            val coin = norveRoList.firstOrNull { it.symbol == walletItem.ticker }
            val imageView = itemView.findViewById<ImageView>(R.id.imgHiddenIcon)
            // Checked in order, so a ticker that is both a fiat code and in norveRoList gets the
            // fiat icon.
            when {
                fiatEnum != null -> {
                    // Cleared because a real image will fill the icon; a recycled row could still
                    // hold a ticker from the fallback case.
                    itemView.findViewById<TextView>(R.id.tvHiddenIconTicker).text = ""
                    imageView.load(
                        FiatCurrencyItem.getResByFiatType(
                            fiatEnum
                        )
                    ) {
                        memoryCachePolicy(CachePolicy.ENABLED)
                    }
                }

                coin != null -> {
                    itemView.findViewById<TextView>(R.id.tvHiddenIconTicker).text = ""
                    // This one symbol uses a fixed id in the image path; every other matched coin
                    // uses its own id. For example, coin.id 1 gives a path ending in 1.png.
                    if (coin.symbol == "NOWERC20") {
                        imageView.load(
                            "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(3893)
                        ) {
                            memoryCachePolicy(CachePolicy.ENABLED)
                        }
                    } else {
                        imageView.load(
                            "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(coin.id)
                        ) {
                            memoryCachePolicy(CachePolicy.ENABLED)
                        }
                    }
                }

                else -> {
                    // No fiat or coin match: show a placeholder drawable and write the raw ticker
                    // over it.
                    imageView.load(R.drawable.ic_icon_back) {
                        memoryCachePolicy(CachePolicy.ENABLED)
                    }
                    itemView.findViewById<TextView>(R.id.tvHiddenIconTicker).text =
                        walletItem.ticker
                }
            }
            // Only these two subtypes update the network badge and the address line; any other
            // WalletItem leaves both views as they were.
            when (walletItem) {
                is PositionOnExchangeConnectionRoom -> {
                    // A name that is blank after trimming counts as empty. The badge is then made
                    // invisible, not gone, so it keeps its space and the layout does not shift.
                    if (walletItem.family.getNetworkName().trim().isNotEmpty()) {
                        itemView.findViewById<TextView>(R.id.tvHiddenNetwork).isVisible = true
                        itemView.findViewById<TextView>(R.id.tvHiddenNetwork).text =
                            walletItem.family.getNetworkName()
                        itemView.findViewById<TextView>(R.id.tvHiddenNetwork).setBackgroundResource(
                            walletItem.family.getBackgroundRes()
                        )
                    } else {
                        itemView.findViewById<TextView>(R.id.tvHiddenNetwork).isInvisible = true
                    }
                    itemView.findViewById<TextView>(R.id.tvHiddenAddress).isVisible = true
                    // For an exchange connection, the address slot shows the connection name
                    // instead of an address.
                    itemView.findViewById<TextView>(R.id.tvHiddenAddress).text =
                        walletItem.connectionName
                }

                is HiddenWalletRoom -> {
                    // A fiat hidden wallet always gets the fixed "Fiat" badge, whatever its family
                    // says.
                    if (isFiat) {
                        itemView.findViewById<TextView>(R.id.tvHiddenNetwork).isVisible = true
                        itemView.findViewById<TextView>(R.id.tvHiddenNetwork).text = "Fiat"
                        itemView.findViewById<TextView>(R.id.tvHiddenNetwork)
                            .setBackgroundResource(
                                R.drawable.bg_fiat_token
                            )
                    } else {
                        if (walletItem.family.getNetworkName().trim().isNotEmpty()) {
                            itemView.findViewById<TextView>(R.id.tvHiddenNetwork).isVisible = true
                            itemView.findViewById<TextView>(R.id.tvHiddenNetwork).text =
                                walletItem.family.getNetworkName()
                            itemView.findViewById<TextView>(R.id.tvHiddenNetwork)
                                .setBackgroundResource(
                                    walletItem.family.getBackgroundRes()
                                )
                        } else {
                            itemView.findViewById<TextView>(R.id.tvHiddenNetwork).isInvisible =
                                true
                        }
                    }
                    itemView.findViewById<TextView>(R.id.tvHiddenAddress).isVisible = true
                    // A non-empty address is shortened with AppUtils.abbreviateHash using the
                    // value 24. An empty address shows the manual_tracking string instead.
                    itemView.findViewById<TextView>(R.id.tvHiddenAddress).text =
                        if (walletItem.address.isNotEmpty()) {
                            AppUtils.abbreviateHash(
                                walletItem.address,
                                24
                            )
                        } else {
                            itemView.context.getString(R.string.manual_tracking)
                        }
                }
            }

            // Each action gets its own listener, holding its callback, the wallet and a distinct
            // number from 0 to 3.
            itemView.findViewById<ConstraintLayout>(R.id.clMainHidden)
                .setOnClickListener(
                    WalletItemClickListener(
                        openWalletCallback,
                        walletItem,
                        0
                    )
                )
            itemView.findViewById<ImageView>(R.id.hidden_iv_hide)
                .setOnClickListener(
                    WalletItemClickListener(
                        hideWalletCallback,
                        walletItem,
                        1
                    )
                )
            itemView.findViewById<ImageView>(R.id.hidden_iv_edit)
                .setOnClickListener(
                    WalletItemClickListener(
                        editWalletCallback,
                        walletItem,
                        2
                    )
                )
            itemView.findViewById<ImageView>(R.id.hidden_iv_remove)
                .setOnClickListener(
                    WalletItemClickListener(
                        deleteWalletCallback,
                        walletItem,
                        3
                    )
                )

            // Expand controls exist only for groups. They are hidden here because a recycled view
            // may have shown them for a multi-wallet group.
            itemView.findViewById<LinearLayout>(R.id.llHiddenExpand).isGone = true
            itemView.findViewById<RecyclerView>(R.id.rvHiddenSubWallets).isGone = true
            val firstSubWallet = groupItem.listSubItems[0] as WalletItem
            // The key is the id as text followed by the fully qualified class name. For id 7 that
            // is "7" plus the class name, so wallets of different types with the same id get
            // different keys.
            key = (firstSubWallet.id.toString() + firstSubWallet::class.java.name)
            // Single-wallet rows may be swiped open to reach the hide, edit and remove buttons.
            swipeListener?.unlockSwipe(key)
        } else {
            // Text and arrow are reset to the collapsed state on every bind.
            itemView.findViewById<TextView>(R.id.tvHiddenExpand).text =
                itemView.context.getString(R.string.show_wallets)
            itemView.findViewById<ImageView>(R.id.imgHiddenExpand).setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_grey_arrow_down
                )
            )
            // Here a click on the whole header goes to the aliased backup listener, which gets the
            // row view and 5. It does not go to the per-wallet open callback.
            itemView.findViewById<ConstraintLayout>(R.id.clMainHidden)
                .setOnClickListener(
                    ViewClickListener(
                        itemView,
                        5
                    )
                )

            // The group's icon and badge follow its first wallet only.
            val walletItem = groupItem.listSubItems[0] as WalletItem
            val fiatEnum = FiatCurrencyItem.getFiatEnumByStr(walletItem.ticker)
            val isFiat = fiatEnum != null
            val coin = norveRoList.firstOrNull { it.symbol == walletItem.ticker }
            val imageView = itemView.findViewById<ImageView>(R.id.imgHiddenIcon)
            when {
                fiatEnum != null -> {
                    itemView.findViewById<TextView>(R.id.tvHiddenIconTicker).text = ""
                    imageView.load(
                        FiatCurrencyItem.getResByFiatType(
                            fiatEnum
                        )
                    ) {
                        memoryCachePolicy(CachePolicy.ENABLED)
                    }
                }

                coin != null -> {
                    itemView.findViewById<TextView>(R.id.tvHiddenIconTicker).text = ""
                    if (coin.symbol == "NOWERC20") {
                        imageView.load(
                            "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(3893)
                        ) {
                            memoryCachePolicy(CachePolicy.ENABLED)
                        }
                    } else {
                        imageView.load(
                            "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(coin.id)
                        ) {
                            memoryCachePolicy(CachePolicy.ENABLED)
                        }
                    }
                }

                else -> {
                    imageView.load(R.drawable.ic_icon_back) {
                        memoryCachePolicy(CachePolicy.ENABLED)
                    }
                    itemView.findViewById<TextView>(R.id.tvHiddenIconTicker).text =
                        walletItem.ticker
                }
            }
            // For groups, the badge appears only for fiat; family network names are not shown.
            if (isFiat) {
                itemView.findViewById<TextView>(R.id.tvHiddenNetwork).isVisible = true
                itemView.findViewById<TextView>(R.id.tvHiddenNetwork).text = "Fiat"
                itemView.findViewById<TextView>(R.id.tvHiddenNetwork)
                    .setBackgroundResource(
                        R.drawable.bg_fiat_token
                    )
            } else {
                itemView.findViewById<TextView>(R.id.tvHiddenNetwork).isInvisible = true
            }

            // The address line is hidden, the expand row is shown, and the nested list starts gone
            // on each bind.
            itemView.findViewById<TextView>(R.id.tvHiddenAddress).isGone = true
            itemView.findViewById<LinearLayout>(R.id.llHiddenExpand).isVisible = true
            itemView.findViewById<RecyclerView>(R.id.rvHiddenSubWallets).isGone = true
            itemView.findViewById<RecyclerView>(R.id.rvHiddenSubWallets).apply {
                // improve recyclerview process
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // A new adapter is built on every bind. Each sub-item is wrapped in its own group
                // with an empty label and ticker, zero amount and estimate, and the parent's
                // hidden flag, so the adapter receives one-wallet groups.
                adapter = SubWalletAdapter(
                    openCallback = openWalletCallback!!,
                    hideCallback = hideWalletCallback!!,
                    editCallback = editWalletCallback!!,
                    removeCallback = deleteWalletCallback!!
                ).apply {
                    // The adapter gets the same coin list and, below, the same fiat sign that this
                    // row uses.
                    this.fullList = norveRoList
                    this.setWalletItems(
                        groupItem.listSubItems.map { item ->
                            ContactListGroupItem(
                                "",
                                "",
                                0f,
                                0f,
                                groupItem.isHidden,
                                listOf(item)
                            )
                        }
                    )
                    this.fiatSign = fiatSign
                }
            }
            // The group key joins the id and class name of the first two wallets. For ids 3 and 9
            // it is "3", the first class name, "9", then the second class name.
            val firstWallet = groupItem.listSubItems[0] as WalletItem
            val secondWallet = groupItem.listSubItems[1] as WalletItem
            key = (firstWallet.id.toString() + firstWallet::class.java.name) +
                    (secondWallet.id.toString() + secondWallet::class.java.name)
            // Group headers are locked so they cannot be swiped open.
            swipeListener?.lockSwipe(key)
        }
        // Runs after lockSwipe or unlockSwipe, so the layout picks up this key's lock state when
        // it is bound.
        swipeListener?.bind(itemView.findViewById<SwipeRevealLayout>(R.id.hidden_swipeRevealLayout), key)
    }
}
