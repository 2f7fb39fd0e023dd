/*
 * Holds one_day_average_price as a nullable Float parsed by Gson.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("one_day_average_price") val oneDayAveragePrice: Float?,
) {
}
