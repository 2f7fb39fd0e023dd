/*
 * Pairs an optional fiat-converted estimate with the fiat code it uses.
 */
package io.changenow.nowtracker.data.model.room

data class WalletItemConversionResult (
    val estimateInFiat: Float?,
    val estimateFiat: String
)
