/*
 * Base for header rows built on a ContactListGroupItem. Its bind takes nullable callbacks, unlike
 * WalletSubItem, so a header such as HiddenTitleItem can bind without any row actions.
 */
package app.ui.hiddenwallet

import android.view.View
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.room.WalletItem

abstract class WalletHeaderItem(val contactGroupItem: ContactListGroupItem) {
    abstract fun bind(
        view: View,
        fullList: List<BaseNorveRoItem>,
        fiatSign: String,
        binder: ViewBinderHelper?,
        openCallback: ((WalletItem) -> Unit)?,
        hideCallback: ((WalletItem) -> Unit)?,
        editCallback: ((WalletItem) -> Unit)?,
        removeCallback: ((WalletItem) -> Unit)?,
    )
}
