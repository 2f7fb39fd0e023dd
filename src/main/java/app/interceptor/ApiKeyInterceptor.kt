/*
 * Adds JSON content-type, accept and API key headers to each request before it proceeds down the
 * chain.
 */
package app.interceptor

import java.util.Collections
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // add appends, so an existing header of the same name is kept alongside the new one.
        val headers = request.headers.newBuilder().apply {
            add("Content-Type", "application/json")
            add("Accept", "application/json")
            add("X-CMC_PRO_API_KEY", "YOUR_CMC_PRO_API_KEY")
        }.build()
        // Only the headers change; the tags are kept.
        return chain.proceed(request.newBuilder().headers(headers).build())
    }
}
