/*
 * Holds an address, its balance as text, and nullable token and transaction lists.
 */
package io.changenow.nowtracker.data.model.api.bscexplorer

data class BscAddressResponse(
    val address: String?,
    val balance: String?,
    val tokens: List<BscToken>?,
    val transactions: List<BscTransaction>?
)
