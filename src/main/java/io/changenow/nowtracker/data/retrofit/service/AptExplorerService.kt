/*
 * Declares two suspend calls on accounts/{address} path templates, one for resources and one for
 * transactions; the resources call is typed Any, so callers get an untyped body to inspect
 * themselves.
 */
package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2

import io.changenow.nowtracker.data.model.api.aptexplorer.AptTxItemResponse

import ye.c0_2

interface AptExplorerService {

    @f_2("accounts/{address}/resources")
    suspend fun getBalance(
        @s_2("address")
        address: String
    ): c0_2<Any>

    @f_2("accounts/{address}/transactions")
    suspend fun getTransactions(
        @s_2("address")
        address: String
    ): c0_2<List<AptTxItemResponse>>
}
