/*
 * Describes one theta transfer, mapping sending_address and recieving_address JSON keys to from
 * and to, with the amount kept as a string.
 */
package io.changenow.nowtracker.data.model.api.theta

import com.google.gson.annotations.SerializedName

data class ThetaTransfer(

    val timestamp: Long? = null,

    val hash: String? = null,

    @SerializedName("sending_address")
    val from: String? = null,

    @SerializedName("recieving_address")
    val to: String? = null,

    val theta: String? = null
)
