/*
 * Adds JSON Content-Type and Accept headers and an api-key header to each request, taking the key
 * from the private constant below, then passes it down the chain.
 */
package io.changenow.nowtracker.data.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class NoNodesInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authenticatedRequest = originalRequest.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader(
                "api-key",
                NO_NODES_API_KEY
            )
            .build()
        return chain.proceed(authenticatedRequest)
    }
    /**
     * The key is private to this class and is inlined at compile time as a const.
     */
    private companion object{
        @Deprecated("")
        const val NO_NODES_API_KEY = "YOUR_NONODES_API_KEY"
    }
}
