/*
 * Wraps a single balance value, kept as the raw string in balance.
 */
package io.changenow.nowtracker.data.model.api.elrond_explorer

data class ElrondBalanceResponse(
    val balance: String
)
