package io.changenow.nowtracker.data.model.api.xtzexplorer

import com.google.gson.JsonArray

/**
 * Wraps a single JsonArray value and adds no fields of its own.
 */
data class XtzTransaction(
    val txWrapped: JsonArray
)
