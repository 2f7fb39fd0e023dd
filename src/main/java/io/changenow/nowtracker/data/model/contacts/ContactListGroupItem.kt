/*
 * Holds a ticker and label with an amount, an estimated value, a hidden flag and the wallet items
 * under them.
 */
package io.changenow.nowtracker.data.model.contacts

import io.changenow.nowtracker.data.model.room.WalletItem

data class ContactListGroupItem(
    val ticker: String,
    val label: String,
    val amount: Float,
    val estimated: Float,
    val isHidden: Boolean,
    val listSubItems: List<WalletItem>
)
