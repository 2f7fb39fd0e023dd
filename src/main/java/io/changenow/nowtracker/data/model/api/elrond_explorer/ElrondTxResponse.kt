/*
 * Wraps the ElrondTx records that the JSON reply lists under items.
 */
package io.changenow.nowtracker.data.model.api.elrond_explorer

data class ElrondTxResponse(
    val items: List<ElrondTx>
)
