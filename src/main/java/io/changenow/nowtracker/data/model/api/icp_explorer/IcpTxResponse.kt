/*
 * Top-level response holding a list of IcpTxItem entries, each wrapping one IcpTx.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpTxResponse(
    val transactions: List<IcpTxItem>
)
