/*
 * Draws a wallet that the user has hidden, using the same row layout as visible wallets. It
 * collapses the normal block, shows the hidden block and fills it from the group's first sub-item,
 * cast to HiddenWalletRoom. Taps on the row and on its hide, edit and remove icons pass that
 * record to the adapter's callbacks. The swipe state is keyed by record id plus class name.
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
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.WalletItem

class HiddenSubWalletItem(item: ContactListGroupItem) : WalletSubItem(item) {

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
        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.clMainHidden).visibility = View.VISIBLE
        // The hide icon uses ic_visible here and ic_invisible in visible rows, so each bind must
        // set it, because views are recycled across both kinds.
        view.findViewById<ImageView>(R.id.ivHide).setImageResource(R.drawable.ic_visible)
        // first() throws NoSuchElementException when listSubItems is empty, and the cast below
        // throws ClassCastException for any other record type.
        val item =
            contactGroupItem.listSubItems.first()
        val db = (item as HiddenWalletRoom)

        // Reset first, because a recycled view may still show a badge. INVISIBLE keeps the badge's
        // space in the layout.
        view.findViewById<TextView>(R.id.tvHiddenNetwork).visibility = View.INVISIBLE
        if (db.family.getNetworkName().trim().isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvHiddenNetwork).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvHiddenNetwork).text =
                db.family.getNetworkName()
            view.findViewById<TextView>(R.id.tvHiddenNetwork)
                .setBackgroundResource(db.family.getBackgroundRes())
        } else view.findViewById<TextView>(R.id.tvHiddenNetwork).visibility = View.INVISIBLE

        // A non-empty address is shortened by AppUtils.abbreviateHash with 24 as its length
        // argument. An empty address shows the manual tracking label.
        val address = if (db.address.isNotEmpty()) {
            AppUtils.abbreviateHash(db.address, 24)
        } else view.context.getString(R.string.manual_tracking)

        view.findViewById<TextView>(R.id.tvHiddenAddress).text = address
        view.findViewById<TextView>(R.id.tvHiddenFiatBalance).text =
            "$fiatSign ${db.estimated.formatEstimated()}"
        view.findViewById<TextView>(R.id.tvHiddenBalance).text =
            "${db.amount.formatAmount()} ${db.ticker}"
        view.findViewById<ConstraintLayout>(R.id.clMainHidden)
            .setOnClickListener { openCallback(db) }

        view.findViewById<ImageView>(R.id.ivHide)
            .setOnClickListener { hideCallback(db) }

        view.findViewById<ImageView>(R.id.iv_edit)
            .setOnClickListener { editCallback(db) }

        view.findViewById<ImageView>(R.id.iv_remove)
            .setOnClickListener { removeCallback(db) }

        // For example, id 7 gives the key
        // "7io.changenow.nowtracker.data.model.room.HiddenWalletRoom".
        val mapperId = "${db.id}${HiddenWalletRoom::class.java.name}"

        // The helper is shared by all rows and locks are held per key, so this key is unlocked
        // before binding.
        binder?.unlockSwipe(mapperId)
        binder?.bind(view.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout), mapperId)
    }
}
