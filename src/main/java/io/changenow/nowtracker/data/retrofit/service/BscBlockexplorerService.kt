/*
 * Declares two suspend calls on the same address/{address} template returning BscAddressResponse;
 * the transaction call adds details and noHex arguments that default to txs and true.
 */
package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.bscexplorer.BscAddressResponse

import ye.c0_2

interface BscBlockexplorerService {

    @f_2("address/{address}")
    suspend fun getBalance(
        @s_2("address")
        address: String
    ): c0_2<BscAddressResponse>

    @f_2("address/{address}")
    suspend fun getTransactions(
        @s_2("address")
        address: String,

        @t_2("details")
        details: String = "txs",

        @t_2("noHex")
        noHex: Boolean = true
    ): c0_2<BscAddressResponse>
}
