/*
 * One transfer entry, pairing an id with its optional transfer attributes.
 */
package io.changenow.nowtracker.data.model.api.polkadot

data class PolkadotBalanceTransfers(
    val id: String? = null,
    val attributes: PolkadotTransferAttributes? = null
)
