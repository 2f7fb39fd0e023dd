package io.changenow.nowtracker.data.model.api.wavesexplorer

import k7.b_2

/**
 * One element of WavesTx.transfers; unlike WavesTx.recipient, this recipient is never null.
 */
data class WavesTxTransfer(
        @b_2("recipient") val recipient: String,
        @b_2("amount") val amount: Long
)
