/*
 * Builds an account_tx request body whose params list carries only the account address.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

data class XRPTransactionRequest(
    val method: String = "account_tx",
    val params: List<XRPTransactionDataRequest>
) {
    data class XRPTransactionDataRequest(
        val account: String
    )
}
