/*
 * Row holder carrying display settings copied at creation; the adapter updates only expanded on
 * each bind.
 */
package app.wallet.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TxViewHolder(
    itemView: View,
    var ticker: String = "",
    var rate: Float? = null,
    var fiat: String = "",
    var walletAddress: String = "",
    var count: Int,
    var expanded: Boolean = false,
) : RecyclerView.ViewHolder(itemView)
