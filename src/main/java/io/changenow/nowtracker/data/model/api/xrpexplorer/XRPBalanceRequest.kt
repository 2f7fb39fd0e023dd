/*
 * Builds an account_info request body in which callers supply only the account and the other
 * fields default.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

data class XRPBalanceRequest(
    val method: String = "account_info",
    val params: List<XRPBalanceDataRequest>
) {
    data class XRPBalanceDataRequest(
        val account: String,
        val ledger_index: String = "current",
        val queue: Boolean = true
    )
}
