/*
 * Posts the address as a form field named addr to two endpoints, one for balance and one for
 * details, and both replies decode into the same UsdtAddrResponse type.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import io.changenow.nowtracker.data.model.api.usdtexplorer.UsdtAddrResponse

import retrofit2.Response

interface UsdtExplorerService {

	@FormUrlEncoded
	@POST("address/addr")
	suspend fun getBalance(@Field("addr") addr: String): Response<UsdtAddrResponse>

	@FormUrlEncoded
	@POST("transaction/address")
	suspend fun getDetails(@Field("addr") addr: String): Response<UsdtAddrResponse>
}
