package io.changenow.nowtracker.data.retrofit.service

import bf.a_2
import bf.o_2

import io.changenow.nowtracker.data.model.api.eosexplorer.EosExplorerBalanceRequest

import ye.c0_2

interface EosExplorerService {

    /**
     * The request body carries the account, and the result is a plain list of strings.
     */
    @o_2("chain/get_currency_balance")
    suspend fun getBalance(@a_2 address: EosExplorerBalanceRequest): c0_2<List<String>>
}
