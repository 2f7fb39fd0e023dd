/*
 * Holds a token's address, name, symbol and decimal count, all declared non-null.
 */
package io.changenow.nowtracker.data.model

data class TokenItem(
    val address: String,
    val name: String,
    val decimals: Int,
    val symbol: String
)
