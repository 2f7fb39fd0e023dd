package io.changenow.nowtracker.data.model.api.xlmexplorer

import k7.b_2

/**
 * Pairs one account id with its XlmBalance entries, each tagged by assetType.
 */
data class XlmAccount(@b_2("id") val id: String,
                      @b_2("balances") val balances: List<XlmBalance>)
