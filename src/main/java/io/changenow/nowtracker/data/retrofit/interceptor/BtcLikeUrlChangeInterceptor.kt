/*
 * Sends a request to the Insight server listed in Tickers.INSIGHTS for the ticker in its
 * X-PRTF_INSIGHT_TICKER header, keeping the query and all but the first path segment.
 */
package io.changenow.nowtracker.data.retrofit.interceptor

import ja.Tickers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Перенаправляет запросы к Insight-серверам биткоин-подобных монет.
 */
class BtcLikeUrlChangeInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing header, an unknown ticker or an unparsable base URL sends the request on
        // unchanged.
        val ticker = request.header("X-PRTF_INSIGHT_TICKER") ?: return chain.proceed(request)
        val url = Tickers.INSIGHTS[ticker] ?: return chain.proceed(request)
        val newUrl = url.toHttpUrlOrNull() ?: return chain.proceed(request)
        val path = request.url.pathSegments.toMutableList()
        val query = request.url.encodedQuery
        val builder = newUrl.newBuilder()
        path.drop(1).forEach { builder.addPathSegment(it) }
        builder.encodedQuery(query)

        val newRequest = request.newBuilder()
            .url(builder.build())
            .build()

        return chain.proceed(newRequest)
    }
}
