/*
 * Declares a single paged address lookup in which the ticker travels in the
 * X-PRTF_BLOCK_BOOK_TICKER header, while the address goes in the URL path.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.blockbook.BlockBookResponse

import retrofit2.Response

interface BlockBookService {

    companion object {
        /**
         * This is the details value for callers that want transactions instead of the default
         * basic summary.
         */
        const val BLOCK_BOOK_DETAILS_TXS = "txs"
        const val BLOCK_BOOK_HEADER_TICKER = "X-PRTF_BLOCK_BOOK_TICKER"
    }

    /**
     * The defaults ask for basic details, page 1, and 20 items per page.
     */
    @GET("address/{address}")
    suspend fun getAddress(
        @Header(BLOCK_BOOK_HEADER_TICKER)
        ticker: String,
        @Path("address")
        address: String,
        @Query("details")
        details: String = "basic",
        @Query("page")
        page: Int = 1,
        @Query("pageSize")
        pageSize: Int = 20
    ): Response<BlockBookResponse>

}
