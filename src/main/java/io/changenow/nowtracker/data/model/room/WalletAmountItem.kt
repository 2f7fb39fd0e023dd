/*
 * Declares a mutable amount that implementers may leave null.
 */
package io.changenow.nowtracker.data.model.room

interface WalletAmountItem {
    var amount: Float?
}
