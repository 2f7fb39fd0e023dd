/*
 * Builds a Retrofit client with a lenient Gson converter for the Binance base URL and signs
 * account requests. requestPortfolio signs a query built from the current time with the secret
 * key, URL-encodes the signature and passes it to the service; setTestApiService lets tests swap
 * that service.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import com.google.gson.GsonBuilder
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder

class BinanceConnectionApiController(): ExchangeConnectionApiController<BinanceExchangeApiService, BinanceExchangePortfolioResponse>() {
    /**
     * Set in init, and replaced whenever setTestApiService is called.
     */
    lateinit var apiImpl: BinanceExchangeApiService
    init {
        //...Define a Retrofit builder
        //...Set the api's base URL to be same as url
        //...Add a Gson converter
        //...Build
        val gson = GsonBuilder()
                .setLenient()
                .create()
        val retrofit = Retrofit.Builder()
                .baseUrl(BinanceApiCredentials.apiBase)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        apiImpl = retrofit.create(BinanceExchangeApiService::class.java)
    }

     override suspend fun requestPortfolio(apiKey:String, secretKey:String) :Response<BinanceExchangePortfolioResponse> {
        val timeStamp = System.currentTimeMillis().toString()
        // The signed text must match the query the service sends, so the same 60000 and timeStamp
        // values are passed on to getPositions below.
        val inputData = "recvWindow=60000&timestamp=$timeStamp"
        val secret = Signer.sign(inputData, secretKey)
        val escapedSecret = URLEncoder.encode(secret, "utf-8")

        return apiImpl.getPositions("60000", timeStamp, escapedSecret, apiKey)
    }
    override fun setTestApiService(service: BinanceExchangeApiService){
        this.apiImpl = service
    }
}
