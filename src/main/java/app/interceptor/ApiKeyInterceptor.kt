package app.interceptor

import java.util.Collections
import yb.c0_2
import yb.g0_2
import yb.x_2

class ApiKeyInterceptor : x_2 {

    override fun intercept(chain: x_2.a_2): g0_2 {
        val request = chain.d()
        // Adds JSON content headers and the API key header to every request.
        val headers = request.d.h().apply {
            a("Content-Type", "application/json")
            a("Accept", "application/json")
            a("X-CMC_PRO_API_KEY", "YOUR_CMC_PRO_API_KEY")
        }.d()
        // Only the headers change; the f map is copied read-only, or made empty.
        return chain.a(c0_2(
            checkNotNull(request.b) { "url == null" },
            request.c,
            headers,
            request.e,
            if (request.f.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(request.f))
        ))
    }
}
