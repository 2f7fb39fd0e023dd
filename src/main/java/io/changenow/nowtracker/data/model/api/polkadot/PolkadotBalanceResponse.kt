/*
 * Top-level balance reply, whose data field stays null when absent from the input.
 */
package io.changenow.nowtracker.data.model.api.polkadot

data class PolkadotBalanceResponse(
    val data: PolkadotBalanceData? = null
)
