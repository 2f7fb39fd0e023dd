package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbTxListResponse

import ye.c0_2

interface BnbTxBlockexplorerService {

    companion object {

        /**
         * Default txType for getTransactions; deprecated in favour of taking tx params from
         * elsewhere.
         */
        @Deprecated("get bnb tx params")
        const val BNB_DEFAULT_TX_TYPE = "TRANSFER"
    }

    /**
     * address has no default but follows page and rows, so callers must name it to keep those
     * defaults.
     */
    @f_2("txs")
    suspend fun getTransactions(
        @t_2("page")
        page: Int = 1,

        @t_2("rows")
        rows: Int = 25,

        @t_2("address")
        address: String,

        @t_2("txType")
        txType: String = BNB_DEFAULT_TX_TYPE
    ): c0_2<BnbTxListResponse>

}
