/*
 * Declares one paged transaction query whose txType filter defaults to the deprecated TRANSFER
 * constant.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbTxListResponse

import retrofit2.Response

interface BnbTxBlockexplorerService {

    companion object {

        @Deprecated("get bnb tx params")
        const val BNB_DEFAULT_TX_TYPE = "TRANSFER"
    }

    /**
     * Because address sits after the defaulted page and rows, callers must pass it by name to keep
     * those defaults.
     */
    @GET("txs")
    suspend fun getTransactions(
        @Query("page")
        page: Int = 1,

        @Query("rows")
        rows: Int = 25,

        @Query("address")
        address: String,

        @Query("txType")
        txType: String = BNB_DEFAULT_TX_TYPE
    ): Response<BnbTxListResponse>

}
