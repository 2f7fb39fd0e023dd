/*
 * Row model contract: bind writes this item's state into a row view.
 */
package app.wallet.ui

import android.view.View

interface TxListItem {
    fun bind(view: View)
}
