/*
 * Sends a request to the Blockbook server listed in Tickers.BLOCKBOOKS for the ticker named in its
 * X-PRTF_BLOCK_BOOK_TICKER header, keeping the query and all but the first two path segments.
 */
package io.changenow.nowtracker.data.retrofit.interceptor

import ja.Tickers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Перенаправляет запросы к Blockbook-серверам по тикеру из заголовка X-PRTF_BLOCK_BOOK_TICKER.
 */
class BlockBookUrlChangeInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing header, an unknown ticker or a base URL that fails to parse sends the request
        // on unchanged.
        val ticker = request.header("X-PRTF_BLOCK_BOOK_TICKER") ?: return chain.proceed(request)
        val url = Tickers.BLOCKBOOKS[ticker] ?: return chain.proceed(request)
        val newUrl = url.toHttpUrlOrNull() ?: return chain.proceed(request)
        val path = request.url.pathSegments.toMutableList()
        val query = request.url.encodedQuery
        val builder = newUrl.newBuilder()
        path.drop(2).forEach { builder.addPathSegment(it) }
        builder.encodedQuery(query)

        // Only the URL changes; the ticker header and the other headers stay on the forwarded
        // request.
        val newRequest = request.newBuilder()
            .url(builder.build())
            .build()

        return chain.proceed(newRequest)
    }
}
