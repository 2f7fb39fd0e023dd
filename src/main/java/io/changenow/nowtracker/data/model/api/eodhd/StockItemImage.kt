/*
 * Carries one image link, read from the JSON key imageLink.
 */
package io.changenow.nowtracker.data.model.api.eodhd

import com.google.gson.annotations.SerializedName

data class StockItemImage(
    @SerializedName("imageLink") val imageLink: String = ""
)
