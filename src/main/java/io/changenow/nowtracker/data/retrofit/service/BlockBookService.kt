package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.i_2
import bf.s_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.blockbook.BlockBookResponse

import ye.c0_2

interface BlockBookService {

    companion object {
        const val BLOCK_BOOK_DETAILS_TXS = "txs"
        /**
         * getAddress sends the ticker under this header name, so anything reading it must use the
         * same string.
         */
        const val BLOCK_BOOK_HEADER_TICKER = "X-PRTF_BLOCK_BOOK_TICKER"
    }

    /**
     * details defaults to basic; BLOCK_BOOK_DETAILS_TXS holds the other value, txs. Paging
     * defaults to page 1 of 20.
     */
    @f_2("address/{address}")
    suspend fun getAddress(
        @i_2(BLOCK_BOOK_HEADER_TICKER)
        ticker: String,
        @s_2("address")
        address: String,
        @t_2("details")
        details: String = "basic",
        @t_2("page")
        page: Int = 1,
        @t_2("pageSize")
        pageSize: Int = 20
    ): c0_2<BlockBookResponse>

}
