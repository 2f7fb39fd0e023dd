/*
 * Sends three POST requests to the same relative path "1", so only the request body type tells the
 * balance, transfer and signature calls apart. Each body is serialized by the converter Retrofit
 * was built with, and each reply is decoded into its own response type.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.Body
import retrofit2.http.POST

import io.changenow.nowtracker.data.model.api.solana.SolanaBalanceRequest
import io.changenow.nowtracker.data.model.api.solana.SolanaBalanceResponse
import io.changenow.nowtracker.data.model.api.solana.SolanaSignaturesRequest
import io.changenow.nowtracker.data.model.api.solana.SolanaSignaturesResponse
import io.changenow.nowtracker.data.model.api.solana.SolanaTransfersRequest
import io.changenow.nowtracker.data.model.api.solana.SolanaTransfersResponse

import retrofit2.Response

interface SolanaExplorerService {
	@POST("1")
	suspend fun getBalance(@Body request: SolanaBalanceRequest): Response<SolanaBalanceResponse>

	@POST("1")
	suspend fun getTransfers(@Body request: SolanaTransfersRequest): Response<SolanaTransfersResponse>

	@POST("1")
	suspend fun getSignatures(@Body request: SolanaSignaturesRequest): Response<SolanaSignaturesResponse>
}
