/*
 * Describes a currencies and rates HTTP API for Retrofit, with its response and request shapes.
 * Every call sends the key in an x-api-key header. The currency list is mapped to NorveRoModel
 * items with null fields filled by defaults. Rate responses can be searched by currency code and
 * read per fiat.
 */
package io.changenow.nowtracker.data.services

import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel
import io.changenow.nowtracker.data.model.norvero.NorveRoItemPlatform
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CnTTApiService {

    companion object {
        const val FIAT_PRICE_API_KEY = "YOUR_API_KEY"
    }

    data class CurrenciesResponse(
        val data: List<CurrenciesData>
    )

    data class CurrenciesData(
        val id: Int?,
        val code: String?,
        val name: String?,
        val usdRate: Double?,
        val cmcRank: Int?,
        val platformName: String?,
        val platformSymbol: String?
    ) {
        /**
         * Null fields become 0 or an empty string, so a currency with no cmcRank gets a sortNumber
         * of 0.
         */
        fun mapToNorveRoViewItem(): NorveRoModel {
            return NorveRoModel(
                id = this.id ?: 0,
                name = this.name ?: "",
                ticker = this.code ?: "",
                sortNumber = this.cmcRank ?: 0,
                platform = NorveRoItemPlatform(
                    name = platformName ?: "",
                    symbol = platformSymbol ?: ""
                )
            )
        }
    }

    data class RatesResponse(
        val pagination: PaginationData? = null,
        val data: List<DataData>
    ) {
        /**
         * Builds a new response and leaves the original list unchanged. Example: if one NOW entry
         * has rates {USD=0.05}, the result holds two NOW entries, and the added one carries the
         * same map. With no NOW entry, the added one gets an empty map.
         */
        fun addNowTokenBscRate(): RatesResponse {
            val nowTokenEthCurrency = data.firstOrNull { it.code == "NOW" }

            val mutableData = data.toMutableList()

            val rates = nowTokenEthCurrency?.rates ?: mapOf()

            // Appended last, so get("NOW") still returns the first NOW entry.
            mutableData.add(DataData(99999, "NOW", "BSC BEP20", rates))

            return RatesResponse(pagination, mutableData)
        }

        /**
         * The first entry with a matching code wins, and the result is null when none matches.
         */
        fun get(ticker: String): DataData? {
            return data.firstOrNull { it.code == ticker }
        }

    }

    data class PaginationData(
        val page: Int? = null,
        val pageCount: Int? = null,
        val pageSize: Int? = null
    )

    data class DataData(
        val id: Int,
        val code: String,
        val name: String,
        val rates: Map<String, Double>
    ) {
        /**
         * Returns null when the fiat key is absent; the Double-to-Float conversion can lose
         * precision.
         */
        fun rateIn(fiat: String): Float? {
            return rates[fiat]?.toFloat()
        }
    }

    data class RatesRequestBody(
        val base: List<String>,
        val quote: List<String>
    )

    /**
     * The Response wrapper lets callers check the HTTP status instead of Retrofit throwing on a
     * non-2xx reply.
     */
    @GET("v1/currencies")
    suspend fun getCurrenciesList(
        @Query("pageSize") pageSize: Int = 20000,
        @Query("type") type: String = "crypto",
        @Header("x-api-key") apiKey: String = FIAT_PRICE_API_KEY
    ): Response<CurrenciesResponse>

    /**
     * Returns the body directly, so a non-2xx status throws. A null base leaves that query
     * parameter out.
     */
    @GET("v1/rates")
    suspend fun getFiatRate(
        @Query("base") base: String? = null,
        @Query("quote") quote: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20000,
        @Header("x-api-key") apiKey: String = FIAT_PRICE_API_KEY
    ): RatesResponse

    /**
     * Sends the base and quote lists in the request body instead of as query parameters.
     */
    @POST("v1/rates")
    suspend fun postFiatRate(
        @Body body: RatesRequestBody? = null,
        @Header("x-api-key") apiKey: String = FIAT_PRICE_API_KEY
    ): RatesResponse

}
