/*
 * Carries a row view, a ViewBinderHelper for swipe state and the open, hide, edit and remove
 * callbacks, matching SubWalletViewHolder field for field.
 */
package app.ui.hiddenwallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.data.model.room.WalletItem

class WalletListViewHolder(
    view: View,
    val viewBinderHelper: ViewBinderHelper,
    val callbackOpen: (WalletItem) -> Unit,
    val callbackHide: (WalletItem) -> Unit,
    val callbackEdit: (WalletItem) -> Unit,
    val callbackRemove: (WalletItem) -> Unit
) : RecyclerView.ViewHolder(view)
