/*
 * Holds an amount as the raw string from key "getCoin", so any numeric use must parse it.
 */
package io.changenow.nowtracker.data.model.api.adaexplorer

import com.google.gson.annotations.SerializedName

data class AdaCaBalance(
    @SerializedName("getCoin")
    val getCoin: String,
)
