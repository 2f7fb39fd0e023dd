/*
 * Declares a balance lookup and a transaction list on v1/accounts/{address} templates, returning
 * the Cronos response models.
 */
package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.cronos_explorer.CronosBalanceResponse
import io.changenow.nowtracker.data.model.api.cronos_explorer.CronosTxListResponse

import ye.c0_2

interface CronosService {

    @f_2("v1/accounts/{address}")
    suspend fun getBalance(
        @s_2("address")
        address: String
    ): c0_2<CronosBalanceResponse>

    /**
     * The defaults request offset pagination, page 1 with a limit of 20, and an order of
     * height.desc.
     */
    @f_2("v1/accounts/{address}/transactions")
    suspend fun getTransactions(
        @s_2("address")
        address: String,
        @t_2("pagination")
        pagination: String = "offset",
        @t_2("page")
        page: Int = 1,
        @t_2("limit")
        limit: Int = 20,
        @t_2("order")
        order: String = "height.desc"

    ): c0_2<CronosTxListResponse>
}
