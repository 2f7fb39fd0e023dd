/*
 * Both calls post to the relative path "1" and differ only in the request body type sent, balance
 * or transactions; their replies decode into separate response types.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.Body
import retrofit2.http.POST

import io.changenow.nowtracker.data.model.api.xrpexplorer.XRPBalanceRequest
import io.changenow.nowtracker.data.model.api.xrpexplorer.XRPTransactionRequest
import io.changenow.nowtracker.data.model.api.xrpexplorer.XRPTransactionResponse
import io.changenow.nowtracker.data.model.api.xrpexplorer.XrpExplorerResponse

import retrofit2.Response

interface XrpExplorerService {
	@POST("1")
	suspend fun getBalance(@Body request: XRPBalanceRequest): Response<XrpExplorerResponse>

	@POST("1")
	suspend fun getTransactions(@Body request: XRPTransactionRequest): Response<XRPTransactionResponse>
}
