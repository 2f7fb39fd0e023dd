/*
 * Holds the items array of KlayBalance entries under KlayBalanceResponse's data field.
 */
package io.changenow.nowtracker.data.model.api.klay_explorer

data class KlayBalanceResponseData(
    val items: List<KlayBalance>
)
