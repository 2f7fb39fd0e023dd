/*
 * Wraps one IcpTx under a transaction key; IcpTxResponse holds a list of these.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpTxItem(
    val transaction: IcpTx
)
