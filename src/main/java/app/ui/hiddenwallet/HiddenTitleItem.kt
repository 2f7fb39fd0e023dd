/*
 * Header row for the hidden wallet list. It is built on an empty group, with blank strings, zero
 * amounts, false and no sub-items. Binding blanks both content blocks and locks swiping under one
 * fixed key.
 */
package app.ui.hiddenwallet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.room.WalletItem

class HiddenTitleItem : WalletHeaderItem(ContactListGroupItem("", "", 0f, 0f, false, emptyList())) {

    override fun bind(
        view: View,
        fullList: List<BaseNorveRoItem>,
        fiatSign: String,
        binder: ViewBinderHelper?,
        openCallback: ((WalletItem) -> Unit)?,
        hideCallback: ((WalletItem) -> Unit)?,
        editCallback: ((WalletItem) -> Unit)?,
        removeCallback: ((WalletItem) -> Unit)?
    ) {
        // Both blocks are GONE, so the recycled row layout shows neither wallet block's content.
        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.GONE
        view.findViewById<ConstraintLayout>(R.id.clMainHidden).visibility = View.GONE

        // The title row must never be swiped open
        binder?.lockSwipe("TitleHiddenItem")
        // Every title row shares the constant key, so they all share one locked swipe state entry.
        binder?.bind(view.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout), "TitleHiddenItem")
    }
}
