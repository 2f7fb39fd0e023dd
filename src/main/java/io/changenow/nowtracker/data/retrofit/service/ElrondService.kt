/*
 * Declares a balance call on account/{address} and a transaction list keyed by an address
 * argument.
 */
package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.elrond_explorer.ElrondBalanceResponse
import io.changenow.nowtracker.data.model.api.elrond_explorer.ElrondTxResponse

import ye.c0_2

interface ElrondService {
    @f_2("account/{address}")
    suspend fun getBalance(
        @s_2("address")
        address: String
    ): c0_2<ElrondBalanceResponse>

    /**
     * Page and limit are strings here, defaulting to "1" and "20", unlike the Int paging in the
     * other services.
     */
    @f_2("transactions")
    suspend fun getTransactions(
        @t_2("address")
        address: String,

        @t_2("page")
        page: String = "1",

        @t_2("limit")
        limit: String = "20",
    ): c0_2<ElrondTxResponse>
}
