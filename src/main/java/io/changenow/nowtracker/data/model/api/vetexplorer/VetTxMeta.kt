package io.changenow.nowtracker.data.model.api.vetexplorer

import k7.b_2

/**
 * Property names match the annotation strings exactly, snake_case included, e.g. to_address.
 */
data class VetTxMeta(@b_2("blockTimestamp") val blockTimestamp: Long,
                     @b_2("txID") val txID: String,
                     @b_2("to_address") val to_address: String,
                     @b_2("asset_name") val asset_name: String)
