/*
 * Posts an EosExplorerBalanceRequest body to chain/get_currency_balance and receives the balances
 * as a raw list of strings for callers to parse.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.Body
import retrofit2.http.POST

import io.changenow.nowtracker.data.model.api.eosexplorer.EosExplorerBalanceRequest

import retrofit2.Response

interface EosExplorerService {

    @POST("chain/get_currency_balance")
    suspend fun getBalance(@Body address: EosExplorerBalanceRequest): Response<List<String>>
}
