/*
 * Without SerializedName, Gson matches the JSON keys denom and available directly.
 */
package io.changenow.nowtracker.data.model.api.luna

data class LunaBalance(
    val denom: String? = null,
    val available: String? = null
)
