/*
 * Wraps the optional balance attributes, leaving them null when the object is absent.
 */
package io.changenow.nowtracker.data.model.api.polkadot

data class PolkadotBalanceData(
    val attributes: PolkadotBalanceAttributes? = null
)
