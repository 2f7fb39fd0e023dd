package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbAccountResponse
import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbTxListResponse

import ye.c0_2

interface BnbBlockexplorerService {

    /**
     * Takes the address in the path, unlike getTransactions, which passes it as a named parameter.
     */
    @f_2("account/{address}")
    suspend fun getBalalnce(
        @s_2("address")
        address: String
    ): c0_2<BnbAccountResponse>

    /**
     * Only BNB is requested unless another txAsset is passed.
     */
    @f_2("transactions")
    suspend fun getTransactions(
        @t_2("address")
        address: String,

        @t_2("txAsset")
        txAsset: String = "BNB"
    ): c0_2<BnbTxListResponse>

}
