/*
 * One entry of an address's token list; every field, decimals included, may be null.
 */
package io.changenow.nowtracker.data.model.api.bscexplorer

data class BscToken(
    val type: String?,
    val name: String?,
    val contract: String?,
    val symbol: String?,
    val decimals: Int?,
    val balance: String?
)
