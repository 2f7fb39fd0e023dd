package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2

import io.changenow.nowtracker.data.model.api.algoexplorer.AlgoBalanceResponse
import io.changenow.nowtracker.data.model.api.algoexplorer.AlgoTx

import ye.c0_2

interface AlgoExplorerService {

    @f_2("account/{address}")
    suspend fun getBalance(
        @s_2("address")
        address: String
    ): c0_2<AlgoBalanceResponse>

    /**
     * Defaults ask for asset id -1 and the window from 0 to 20; callers wanting another asset or
     * range must pass id, from and to.
     */
    @f_2("account/{address}/asset/{id}/transactions/from/{from}/to/{to}")
    suspend fun getTransactions(
        @s_2("address")
        address: String,
        @s_2("id")
        id: Int = -1,
        @s_2("from")
        from: Int = 0,
        @s_2("to")
        to: Int = 20
    ): c0_2<List<AlgoTx>>


}
