package app.di2;

import app.interceptor.BookTickerRouteInterceptor;
import app.interceptor.InsightTickerRouteInterceptor;

/**
 * Ids 0 and 1 give route interceptors, and every other id gives the loggingInterceptor value.
 */
public final class InterceptorProvider implements wa.a_2 {
    public final int providerId;

    public final ApiModule module;

    public InterceptorProvider(ApiModule module, int providerId) {
        this.providerId = providerId;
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
            // Each call returns a fresh instance with its level set to NONE.
            default: {
                mc.a_2 loggingInterceptor = new mc.a_2(null, 1);
                loggingInterceptor.b = mc.a_2.a_3.NONE;
                return loggingInterceptor;
            }
        }
    }
}
