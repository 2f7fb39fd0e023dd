/*
 * Wraps the Matic transfer list under result, which stays null when absent.
 */
package io.changenow.nowtracker.data.model.api.matic

data class MaticTransferResponse(
    val result: List<MaticTransfer>? = null
)
