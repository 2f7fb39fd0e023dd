/*
 * Wraps one entry of the transactions list and exposes its tx object.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

data class XRPTransactionItem(
    val tx: XRPTransactionTx
)
