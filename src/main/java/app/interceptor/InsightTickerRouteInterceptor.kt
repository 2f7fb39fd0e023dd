package app.interceptor

import java.util.Collections
import app.repository.AddressRepository
import yb.c0_2
import yb.g0_2
import yb.w_2
import yb.x_2
import ya.b0
import ya.p0

class InsightTickerRouteInterceptor : x_2 {

    override fun intercept(chain: x_2.a_2): g0_2 {
        val request = chain.d()
        // Requests without this header, or with an id missing from insightUrls, pass through
        // unchanged.
        val msenderId = request.b("X-PRTF_INSIGHT_TICKER") ?: return chain.a(request)
        val endpoint = AddressRepository.insightUrls[msenderId] ?: return chain.a(request)

        // An endpoint that is not a valid URL leaves the request unchanged
        val baseUrl = try {
            w_2.a_2().apply { g(null, endpoint) }.c()
        } catch (e: IllegalArgumentException) {
            null
        } ?: return chain.a(request)
        val incomingSegments = request.b.g.p0()
        val incomingQuery = request.b.d()

        // Moves the path, minus its first segment, and the query onto the mapped endpoint
        val newUrl = baseUrl.f().apply {
            // For example, path /a/b/c?x=1 keeps b/c and x=1 after the endpoint's own path.
            incomingSegments.b0(1).forEach { b(it) }
            e(incomingQuery)
        }.c()

        // Headers are copied as they are, so the routing header goes along to the new host.
        return chain.a(c0_2(
            newUrl,
            request.c,
            request.d.h().d(),
            request.e,
            if (request.f.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(request.f))
        ))
    }
}
