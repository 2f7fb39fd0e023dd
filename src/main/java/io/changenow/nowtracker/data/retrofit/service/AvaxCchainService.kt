/*
 * Declares two suspend calls that both target the relative path ./ and differ only in their named
 * values, reusing the Etherscan-style result models for the balance and the transaction list.
 */
package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.etherscan.EtherscanBalanceResult
import io.changenow.nowtracker.data.model.api.etherscan.EtherscanTxListResult

import ye.c0_2

interface AvaxCchainService {

    companion object {
        /**
         * Every call falls back to this placeholder apikey unless the caller passes a key; the
         * deprecation message asks for the value to come from params instead.
         */
        @Deprecated("get this values from params")
        const val AVAX_API_KEY_TOKEN = "YOUR_AVAX_API_KEY"
    }

    @f_2("./")
    suspend fun getBalance(
        @t_2("address")
        address: String,
        @t_2("module")
        module: String = "account",
        @t_2("action")
        action: String = "balance",
        @t_2("apikey")
        apiKey: String = AVAX_API_KEY_TOKEN
    ): c0_2<EtherscanBalanceResult>

    /**
     * The defaults request page 1 with an offset of 10 and a sort value of desc.
     */
    @f_2("./")
    suspend fun getTransactions(
        @t_2("address")
        address: String,
        @t_2("module")
        module: String = "account",
        @t_2("action")
        action: String = "txlist",
        @t_2("page")
        page: Int = 1,
        @t_2("offset")
        offset: Int = 10,
        @t_2("sort")
        sort: String = "desc",
        @t_2("apikey")
        apiKey: String = AVAX_API_KEY_TOKEN
    ): c0_2<EtherscanTxListResult>
}
