/*
 * Holds the single address that the balance request sends as its params.
 */
package io.changenow.nowtracker.data.model.api.avax_x_explorer

data class AvaxXbalanceParam(
    val address: String
)
