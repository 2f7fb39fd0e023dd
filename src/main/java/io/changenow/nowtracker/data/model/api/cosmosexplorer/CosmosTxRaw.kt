package io.changenow.nowtracker.data.model.api.cosmosexplorer

import k7.b_2

/**
 * Only the "value" object of the raw transaction is read.
 */
data class CosmosTxRaw(
    @b_2("value") val value: CosmosTxValue
)
