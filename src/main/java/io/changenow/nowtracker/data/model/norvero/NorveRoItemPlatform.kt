/*
 * Holds a platform's name and symbol, used by NorveRoItem's optional platform field.
 */
package io.changenow.nowtracker.data.model.norvero

data class NorveRoItemPlatform(
    val name: String,
    val symbol: String
)
