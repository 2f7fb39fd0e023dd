/*
 * Holds an address, its balance string and an optional list of trc20 token balances.
 */
package io.changenow.nowtracker.data.model.api.trxexplorer

import com.google.gson.annotations.SerializedName

data class TrxBalanceResponse(val balance:String?,val address:String?,@SerializedName("trc20token_balances")val trc20tokenBalances:List<TrxBalance>?)
