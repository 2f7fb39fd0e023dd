/*
 * Outer layer of balance parsing: data holds KlayBalanceResponseData with the item list.
 */
package io.changenow.nowtracker.data.model.api.klay_explorer

data class KlayBalanceResponse(
    val data: KlayBalanceResponseData
)
