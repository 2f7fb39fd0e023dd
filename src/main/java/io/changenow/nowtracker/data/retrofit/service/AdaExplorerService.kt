package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.s_2

import io.changenow.nowtracker.data.model.api.adaexplorer.AdaExplorerResponse

import ye.c0_2

interface AdaExplorerService {

    @f_2("raw/address/{address}")
    suspend fun getAddressSummary(@s_2("address") address: String): c0_2<AdaExplorerResponse>

    /**
     * Same path and response type as getAddressSummary, so transactions come from the same address
     * payload.
     */
    @f_2("raw/address/{address}")
    suspend fun getTransactions(@s_2("address") address: String): c0_2<AdaExplorerResponse>
}
