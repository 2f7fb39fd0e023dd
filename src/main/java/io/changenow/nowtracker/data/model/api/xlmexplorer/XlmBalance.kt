package io.changenow.nowtracker.data.model.api.xlmexplorer

import k7.b_2

/**
 * balance stays a String, unlike the Long amounts elsewhere, so parse before arithmetic.
 */
data class XlmBalance(@b_2("balance") val balance: String,
                      @b_2("asset_type") val assetType: String)
