/*
 * Base for wallet rows backed by one ContactListGroupItem. HiddenSubWalletItem and
 * VisibleSubWalletItem draw the group's first sub-item and attach four non-null callbacks.
 * SubWalletAdapter picks between them by the hidden flag.
 */
package app.ui.hiddenwallet

import android.view.View
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.room.WalletItem

abstract class WalletSubItem(val contactGroupItem: ContactListGroupItem) {
    abstract fun bind(
        view: View,
        fullList: List<BaseNorveRoItem>,
        fiatSign: String,
        binder: ViewBinderHelper?,
        openCallback: (WalletItem) -> Unit,
        hideCallback: (WalletItem) -> Unit,
        editCallback: (WalletItem) -> Unit,
        removeCallback: (WalletItem) -> Unit,
    )
}
