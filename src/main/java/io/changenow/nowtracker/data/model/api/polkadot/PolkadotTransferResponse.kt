/*
 * Holds the list of transfer entries, which is null rather than empty when data is absent.
 */
package io.changenow.nowtracker.data.model.api.polkadot

data class PolkadotTransferResponse(
    val data: List<PolkadotBalanceTransfers>? = null
)
