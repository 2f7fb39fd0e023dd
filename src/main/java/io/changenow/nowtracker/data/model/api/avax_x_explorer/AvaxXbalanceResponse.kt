/*
 * Takes the result object of the balance reply, which holds the balance list.
 */
package io.changenow.nowtracker.data.model.api.avax_x_explorer

data class AvaxXbalanceResponse(
    val result: AvaXbalances
)
