package io.changenow.nowtracker.data.model.api.wavesexplorer

import k7.b_2

/**
 * Balance is a Long, so it holds whole units with no fractional part.
 */
data class WavesBalanceResponse(@b_2("address") val address: String,
                                @b_2("balance") val balance: Long)
