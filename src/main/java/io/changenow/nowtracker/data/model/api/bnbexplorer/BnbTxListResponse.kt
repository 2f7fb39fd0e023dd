/*
 * Wraps a list of transaction records in a single response object.
 */
package io.changenow.nowtracker.data.model.api.bnbexplorer

data class BnbTxListResponse(
        val txArray: List<BnbTxResponse>
)
