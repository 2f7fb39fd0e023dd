/*
 * Sender and destination reuse the balance wrapper, so each carries an address, while value is a
 * plain Long.
 */
package io.changenow.nowtracker.data.model.api.polkadot

data class PolkadotTransferAttributes(
    val sender: PolkadotBalanceData? = null,
    val destination: PolkadotBalanceData? = null,
    val value: Long
)
