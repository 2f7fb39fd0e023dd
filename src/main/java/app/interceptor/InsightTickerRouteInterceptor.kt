package app.interceptor

import java.util.Collections
import app.repository.AddressRepository
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class InsightTickerRouteInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without this header, or with an id missing from insightUrls, pass through
        // unchanged.
        val msenderId = request.header("X-PRTF_INSIGHT_TICKER") ?: return chain.proceed(request)
        val endpoint = AddressRepository.insightUrls[msenderId] ?: return chain.proceed(request)

        // An endpoint that is not a valid URL leaves the request unchanged
        val baseUrl = try {
            endpoint.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        } ?: return chain.proceed(request)
        val incomingSegments = request.url.pathSegments.toList()
        val incomingQuery = request.url.encodedQuery

        // Moves the path, minus its first segment, and the query onto the mapped endpoint
        val newUrl = baseUrl.newBuilder().apply {
            // For example, path /a/b/c?x=1 keeps b/c and x=1 after the endpoint's own path.
            incomingSegments.drop(1).forEach { addPathSegment(it) }
            encodedQuery(incomingQuery)
        }.build()

        // Headers are copied as they are, so the routing header goes along to the new host.
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
