/*
 * Contract for items that carry a mutable, non-null display name.
 */
package io.changenow.nowtracker.data.model.room

interface WalletNamedItem {
    var name: String
}
