/*
 * Adds JSON Content-Type and Accept headers plus a fixed API key header to every request passing
 * through this OkHttp interceptor, then forwards it down the chain.
 */
package io.changenow.nowtracker.data.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AuthCoinmarketcapInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addHeader appends rather than replaces, so headers the request already has are
        // duplicated.
        val authenticatedRequest = originalRequest.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader(
                "X-CMC_PRO_API_KEY",
                "YOUR_COINMARKETCAP_API_KEY"
            )
            .build()
        return chain.proceed(authenticatedRequest)
    }
}
