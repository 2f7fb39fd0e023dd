/*
 * Holds a row view together with the shared swipe helper and four wallet callbacks, which the
 * adapter reads back when binding each item.
 */
package app.ui.hiddenwallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import io.changenow.nowtracker.data.model.room.WalletItem

class SubWalletViewHolder(
    view: View,
    val viewBinderHelper: ViewBinderHelper,
    val callbackOpen: (WalletItem) -> Unit,
    val callbackHide: (WalletItem) -> Unit,
    val callbackEdit: (WalletItem) -> Unit,
    val callbackRemove: (WalletItem) -> Unit
) : RecyclerView.ViewHolder(view)
