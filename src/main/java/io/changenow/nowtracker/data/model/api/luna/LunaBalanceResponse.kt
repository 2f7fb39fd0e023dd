/*
 * Wraps a list of Luna balances that stays null when absent.
 */
package io.changenow.nowtracker.data.model.api.luna

data class LunaBalanceResponse(
    val balance: List<LunaBalance>? = null
)
