/*
 * Wraps the transfer items that arrive under the data key.
 */
package io.changenow.nowtracker.data.model.api.trxexplorer

data class TrxTxList(
    val data:List<TrxTxItem>
)
