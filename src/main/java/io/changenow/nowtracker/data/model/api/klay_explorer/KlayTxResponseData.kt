/*
 * Holds the items array of KlayTx records under KlayTxResponse's data field.
 */
package io.changenow.nowtracker.data.model.api.klay_explorer

data class KlayTxResponseData(
    val items: List<KlayTx>
)
