/*
 * Contract for items that carry a mutable, non-null display label.
 */
package io.changenow.nowtracker.data.model.room

interface WalletLabeledItem {

    var label: String

}
