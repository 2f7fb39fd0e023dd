package io.changenow.nowtracker.data.model.api.wavesexplorer

import k7.b_2

/**
 * Only recipient is nullable and reassignable; every other field is read-only and non-null.
 */
data class WavesTx(@b_2("amount") val amount: Long,
                   @b_2("sender") val sender: String,
                   @b_2("recipient") var recipient: String?,
                   @b_2("transfers") val transfers: List<WavesTxTransfer>,
                   @b_2("id") val id: String,
                   @b_2("timestamp") val timestamp: Long)
