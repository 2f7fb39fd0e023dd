package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.cosmosexplorer.CosmosBalanceResponse
import io.changenow.nowtracker.data.model.api.cosmosexplorer.CosmosTxsResponse

import ye.c0_2

interface CosmosExplorerService {

    @f_2("bank/balances/{address}")
    suspend fun getBalance(
        @s_2("address")
        address: String
    ): c0_2<CosmosBalanceResponse>

    /**
     * Sent and received transactions share the txs path, keyed by message.sender here and
     * transfer.recipient below; merging them is up to the caller.
     */
    @f_2("txs")
    suspend fun getSenderTxs(
        @t_2("message.sender")
        sender: String,
        @t_2("limit")
        pageSize: Int = 10
    ): c0_2<CosmosTxsResponse>

    /**
     * The parameter is named sender but fills transfer.recipient.
     */
    @f_2("txs")
    suspend fun getRecipientTxs(
        @t_2("transfer.recipient")
        sender: String,
        @t_2("limit")
        pageSize: Int = 10
    ): c0_2<CosmosTxsResponse>


}
