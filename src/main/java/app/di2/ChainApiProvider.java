package app.di2;

import api.RippleApi;
import api.StellarApi;
import api.TezosApi;
import api.WavesApi;

import java.util.Objects;

import yb.a0_2;

/**
 * This follows the same pattern for four chain APIs. Ids 0-2 have their own cases, and id 3 or any
 * other id builds TezosApi.
 */
public final class ChainApiProvider implements wa.a_2 {
    public final int providerId;

    public final ApiModule module;

    public final wa.a_2<a0_2> clientProvider;

    public final wa.a_2<zc.a_2> converterProvider;

    /**
     * All branches set the same three final fields, so the id takes effect only in get().
     */
    public ChainApiProvider(ApiModule module, wa.a_2 clientProvider, wa.a_2 converterProvider, int providerId) {
        this.providerId = providerId;
        switch (providerId) {
            default:
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 1: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 2: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 3: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
        }
    }

    @Override()
    public java.lang.Object get() {
        // Each call fetches a client and a converter and builds a new API instance. A null from
        // createApi is turned into a NullPointerException.
        switch (providerId) {
            case 0: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                WavesApi wavesApi = module.createApi(okHttpClient, converterFactory, "https://waves.guarda.co/", WavesApi.class);
                return Objects.requireNonNull(wavesApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                StellarApi stellarApi = module.createApi(okHttpClient, converterFactory, "https://api.blockchair.com/stellar/", StellarApi.class);
                return Objects.requireNonNull(stellarApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                RippleApi rippleApi = module.createApi(okHttpClient, converterFactory, "https://api.blockchair.com/ripple/", RippleApi.class);
                return Objects.requireNonNull(rippleApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            // This branch covers id 3 and any unmapped id, so a mistyped id silently yields a
            // TezosApi.
            default: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                TezosApi tezosApi = module.createApi(okHttpClient, converterFactory, "https://xtzapi.guarda.co/", TezosApi.class);
                return Objects.requireNonNull(tezosApi, "Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
