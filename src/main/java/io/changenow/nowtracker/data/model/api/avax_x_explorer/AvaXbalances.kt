/*
 * Carries the list of asset balances found in the result of a balance reply.
 */
package io.changenow.nowtracker.data.model.api.avax_x_explorer

data class AvaXbalances(
    val balances: List<BalanceItem>
)
