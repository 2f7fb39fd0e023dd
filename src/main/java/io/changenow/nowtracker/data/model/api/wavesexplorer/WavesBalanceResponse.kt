/*
 * Gson fills this from a balance reply; the balance is a whole-number Long.
 */
package io.changenow.nowtracker.data.model.api.wavesexplorer

import com.google.gson.annotations.SerializedName

data class WavesBalanceResponse(@SerializedName("address") val address: String,
                                @SerializedName("balance") val balance: Long)
