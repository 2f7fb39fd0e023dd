/*
 * One transaction input: its address and an amount in AdaCaBalance's string form.
 */
package io.changenow.nowtracker.data.model.api.adaexplorer

import com.google.gson.annotations.SerializedName

data class AdaCtbInputs(
    @SerializedName("ctaAddress")
    val ctaAddress: String,
    @SerializedName("ctaAmount")
    val ctaAmount: AdaCaBalance,
)
