package io.changenow.nowtracker.data.model.api.xlmexplorer

import k7.b_2

/**
 * The annotation says "transactions" but the property is listTxes, so code reads listTxes.
 */
data class XlmAddressResponse(@b_2("account") val account: XlmAccount,
                              @b_2("transactions") val listTxes: List<XlmTx>)
