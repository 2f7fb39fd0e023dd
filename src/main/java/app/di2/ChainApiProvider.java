/*
 * Builds one of four explorer service clients, picked by the integer id fixed at construction. The
 * constructor only stores the module and the two providers. Each get() call then pulls an
 * OkHttpClient and a GsonConverterFactory from those providers and passes them, with a base URL
 * and the service interface, to ApiModule.createApi. A null from createApi becomes a
 * NullPointerException instead of a return value.
 */
package app.di2;

import io.changenow.nowtracker.data.retrofit.service.XrpExplorerService;
import io.changenow.nowtracker.data.retrofit.service.XlmExplorerService;
import io.changenow.nowtracker.data.retrofit.service.XtzExplorerService;
import io.changenow.nowtracker.data.retrofit.service.WavesExplorerService;

import java.util.Objects;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This follows the same pattern for four chain APIs. Ids 0-2 have their own cases, and id 3 or any
 * other id builds XtzExplorerService.
 */
public final class ChainApiProvider implements Provider {
    /**
     * Selects the service that get() builds; it is final, so one instance always yields the same
     * service type.
     */
    public final int providerId;

    public final ApiModule module;

    /**
     * Read again on every get() call; nothing is cached in this class, so whether clients are
     * shared depends on what this provider returns.
     */
    public final Provider<OkHttpClient> clientProvider;

    public final Provider<GsonConverterFactory> converterProvider;

    /**
     * Takes raw providers, so their result types are only checked when get() assigns them; a
     * provider of the wrong type fails there with ClassCastException.
     */
    public ChainApiProvider(ApiModule module, Provider clientProvider, Provider converterProvider, int providerId) {
        this.providerId = providerId;
        // Every branch stores the same three values, so the id has no effect here and only steers
        // get().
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

    /**
     * Returns the service typed as Object, so callers must cast it to the interface that matches
     * the id; for example id 1 gives an XlmExplorerService, and casting that to XrpExplorerService
     * throws ClassCastException.
     */
    @Override()
    public java.lang.Object get() {
        switch (providerId) {
            case 0: {
                ApiModule module = this.module;
                // The generic field type makes the compiler insert a cast to OkHttpClient here,
                // which is where a mismatched provider would fail.
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                WavesExplorerService wavesApi = module.createApi(okHttpClient, converterFactory, "https://waves.guarda.co/", WavesExplorerService.class);
                // requireNonNull throws NullPointerException with this message when createApi
                // returns null, so get() never returns null.
                return Objects.requireNonNull(wavesApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                XlmExplorerService stellarApi = module.createApi(okHttpClient, converterFactory, "https://api.blockchair.com/stellar/", XlmExplorerService.class);
                return Objects.requireNonNull(stellarApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                XrpExplorerService rippleApi = module.createApi(okHttpClient, converterFactory, "https://api.blockchair.com/ripple/", XrpExplorerService.class);
                return Objects.requireNonNull(rippleApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            // This branch covers id 3 and any unmapped id, so a mistyped id silently yields a
            // XtzExplorerService.
            default: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                XtzExplorerService tezosApi = module.createApi(okHttpClient, converterFactory, "https://xtzapi.guarda.co/", XtzExplorerService.class);
                return Objects.requireNonNull(tezosApi, "Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
