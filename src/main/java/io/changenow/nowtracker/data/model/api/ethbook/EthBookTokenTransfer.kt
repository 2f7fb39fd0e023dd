/*
 * One token movement between two addresses, with the amount as a string plus the token's decimals.
 */
package io.changenow.nowtracker.data.model.api.ethbook

data class EthBookTokenTransfer(
    val from: String,
    val to: String,
    val token: String,
    val symbol: String,
    val decimals: Int,
    val value: String
)
