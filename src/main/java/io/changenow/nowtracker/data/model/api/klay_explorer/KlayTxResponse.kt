/*
 * Outer layer of transaction parsing: data holds KlayTxResponseData with the item list.
 */
package io.changenow.nowtracker.data.model.api.klay_explorer

data class KlayTxResponse(
    val data: KlayTxResponseData
)
