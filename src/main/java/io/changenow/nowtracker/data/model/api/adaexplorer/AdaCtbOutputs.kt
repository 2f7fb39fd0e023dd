/*
 * One transaction output: its address and an amount in AdaCaBalance's string form, the same shape
 * as AdaCtbInputs.
 */
package io.changenow.nowtracker.data.model.api.adaexplorer

import com.google.gson.annotations.SerializedName

data class AdaCtbOutputs(
    @SerializedName("ctaAddress")
    val ctaAddress: String,
    @SerializedName("ctaAmount")
    val ctaAmount: AdaCaBalance,
)
