package io.changenow.nowtracker.data.model.api.cosmosexplorer

import k7.b_2

/**
 * type is kept as a plain string, while value is always read in the from/to shape.
 */
data class CosmosTxMsg(
    @b_2("type") val type: String,
    @b_2("value") val value: CosmosTxFromTo
)
