/*
 * One token movement within a transaction, with its amount kept as text.
 */
package io.changenow.nowtracker.data.model.api.bscexplorer

data class BscTokenTransfer(
    val from: String?,
    val to: String?,
    val contract: String?,
    val decimals: Int?,
    val value: String?
)
