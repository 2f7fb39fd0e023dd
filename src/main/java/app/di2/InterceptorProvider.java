/*
 * Hands out one of three OkHttp interceptors by the id fixed at construction: 0 gives a
 * BookTickerRouteInterceptor, 1 an InsightTickerRouteInterceptor, and 2 or any other id an
 * HttpLoggingInterceptor. Each get() call creates a new instance.
 */
package app.di2;

import app.interceptor.BookTickerRouteInterceptor;
import app.interceptor.InsightTickerRouteInterceptor;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorProvider implements Provider {
    public final int providerId;

    public final ApiModule module;

    public InterceptorProvider(ApiModule module, int providerId) {
        this.providerId = providerId;
        // All branches store the module alike; the id matters only in get().
        switch (providerId) {
            default:
                this.module = module;
                return;
            case 1: 
                this.module = module;
                return;
            case 2: 
                this.module = module;
                return;
        }
    }

    @Override()
    public java.lang.Object get() {
        switch (providerId) {
            case 0: {
                return new BookTickerRouteInterceptor();
            }
            case 1: {
                return new InsightTickerRouteInterceptor();
            }
            default: {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // Level NONE makes the interceptor pass traffic through without logging anything.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                return loggingInterceptor;
            }
        }
    }
}
