/*
 * One provider class covers ids 0 to 29, and any other id falls into the default branches. Service
 * ids 0 to 19 and 23 to 29 go through get(), which pulls an OkHttpClient and a
 * GsonConverterFactory from the two stored providers, passes them with a base URL and the service
 * interface to ApiModule.createApi, and rejects a null result. Client ids 20 to 22 instead build
 * an OkHttpClient through createOkHttpClient, where the same two provider fields carry that
 * client's inputs rather than a client and a converter. The id is final, so one instance always
 * serves the same id.
 */
package app.di2;

import io.changenow.nowtracker.data.retrofit.service.AlgoExplorerService;
import io.changenow.nowtracker.data.retrofit.service.BnbBlockexplorerService;
import io.changenow.nowtracker.data.retrofit.service.BnbTxBlockexplorerService;
import io.changenow.nowtracker.data.retrofit.service.InsightService;
import io.changenow.nowtracker.data.retrofit.service.BlockBookService;
import io.changenow.nowtracker.data.retrofit.service.AdaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService;
import io.changenow.nowtracker.data.retrofit.service.CosmosExplorerService;
import io.changenow.nowtracker.data.retrofit.service.CryptocompareService;
import io.changenow.nowtracker.data.retrofit.service.EosExplorerService;
import io.changenow.nowtracker.data.retrofit.service.EthBookService;
import io.changenow.nowtracker.data.retrofit.service.EtherscanService;
import io.changenow.nowtracker.data.retrofit.service.EthplorerService;
import io.changenow.nowtracker.data.retrofit.service.FilExplorerService;
import io.changenow.nowtracker.data.retrofit.service.IconExplorerService;
import io.changenow.nowtracker.data.retrofit.service.IotaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.LiskExplorerService;
import io.changenow.nowtracker.data.retrofit.service.NeoExplorerService;
import io.changenow.nowtracker.data.retrofit.service.UsdtExplorerService;
import io.changenow.nowtracker.data.retrofit.service.OntExplorerService;
import io.changenow.nowtracker.data.retrofit.service.PolkadotExplorerService;
import io.changenow.nowtracker.data.retrofit.service.MaticExplorerService;
import io.changenow.nowtracker.data.retrofit.service.SolanaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.LunaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.ThetaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.TrxExplorerService;
import io.changenow.nowtracker.data.retrofit.service.VetExplorerService;

import android.content.Context;

import app.interceptor.BookTickerRouteInterceptor;
import app.interceptor.ApiKeyInterceptor;
import app.interceptor.InsightTickerRouteInterceptor;

import java.io.File;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import java.util.Objects;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitServiceProvider implements Provider {
    /**
     * Fixed at construction and read by both get() and createOkHttpClient() to choose what to
     * build; for example 14 yields an InsightService and 21 an OkHttpClient.
     */
    public final int providerId;

    /**
     * Used only by the service ids; the client ids 20 to 22 build their OkHttpClient without
     * touching it.
     */
    public final ApiModule module;

    /**
     * Despite its declared type, for ids 20 to 22 this holds a provider of the client's first
     * input: a Context for 20 and an HttpLoggingInterceptor for 21 and 22. That is why
     * createOkHttpClient reads it through a raw cast. For every other id it must supply an
     * OkHttpClient.
     */
    public final Provider<OkHttpClient> clientProvider;

    /**
     * Typed for a GsonConverterFactory, but for ids 20 to 22 it supplies the second client input:
     * an HttpLoggingInterceptor for 20, a BookTickerRouteInterceptor for 21 and an
     * InsightTickerRouteInterceptor for 22.
     */
    public final Provider<GsonConverterFactory> converterProvider;

    /**
     * The raw Provider parameters are what let ids 20 to 22 place providers of other types into
     * the generically typed fields. No type is checked here, so a mismatch only shows up as
     * ClassCastException when get() or createOkHttpClient uses the result.
     */
    public RetrofitServiceProvider(ApiModule module, Provider clientProvider, Provider converterProvider, int providerId) {
        this.providerId = providerId;
        // All thirty branches store the same three arguments in the same way, so the id changes
        // nothing at construction. A new id needs no case here, because default already stores the
        // values.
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
            case 4: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 5: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 6: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 7: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 8: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 9: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 10: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 11: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 12: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 13: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 14: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 15: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 16: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 17: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 18: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 19: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 20: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 21: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 22: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 23: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 24: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 25: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 26: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 27: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 28: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
            case 29: 
                this.module = module;
                this.clientProvider = clientProvider;
                this.converterProvider = converterProvider;
                return;
        }
    }

    /**
     * Builds the OkHttpClient for ids 20 to 22 from the two providers, reading them raw and
     * casting each result to the type that id expects. Each call creates a new builder and a new
     * client. Only get() cases 20 to 22 call it here. With a service id such as 5, the default
     * branch would cast the supplied OkHttpClient to HttpLoggingInterceptor and throw
     * ClassCastException.
     */
    public OkHttpClient createOkHttpClient() {
        // For the client bindings the two providers supply other types, so they are read raw.
        switch (providerId) {
            case 20: {
                // For id 20 the client provider supplies an Android Context, used here only to
                // locate the cache directory.
                Context context = (Context) ((Provider) clientProvider).get();
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) ((Provider) converterProvider).get();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The system may delete files in this directory when storage runs low, so cached
                // responses are not guaranteed to persist.
                File cacheDir = context.getCacheDir();
                // 10 MiB response cache in the app's cache directory
                builder.cache(new Cache(cacheDir, 10485760L));
                // OkHttp runs application interceptors in the order they are added. The logger
                // therefore sees each request before ApiKeyInterceptor handles it and each
                // response after it returns, so swapping these two lines changes what the logger
                // sees.
                builder.addInterceptor(loggingInterceptor);
                builder.addInterceptor(new ApiKeyInterceptor());
                return builder.build();
            }
            // Unlike id 20, ids 21 and 22 get no cache and no ApiKeyInterceptor, and need no
            // Context.
            case 21: {
                // Here the client provider supplies the HttpLoggingInterceptor, and the converter
                // provider supplies the route interceptor.
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) ((Provider) clientProvider).get();
                BookTickerRouteInterceptor blockBookUrlChangeInterceptor = (BookTickerRouteInterceptor) ((Provider) converterProvider).get();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(loggingInterceptor);
                // Added after the logger, so the logger records each request as it was before this
                // interceptor runs.
                builder.addInterceptor(blockBookUrlChangeInterceptor);
                return builder.build();
            }
            // Reached by id 22 and by any id other than 20 and 21. It differs from id 21 only in
            // the type of the second interceptor.
            default: {
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) ((Provider) clientProvider).get();
                InsightTickerRouteInterceptor btcLikeUrlChangeInterceptor = (InsightTickerRouteInterceptor) ((Provider) converterProvider).get();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(loggingInterceptor);
                // Same ordering rule as above: logging first, then the route interceptor.
                builder.addInterceptor(btcLikeUrlChangeInterceptor);
                return builder.build();
            }
        }
    }

    /**
     * Returns an Object, so callers cast it to the type for the id: a service interface for 0 to
     * 19 and 23 to 29, and an OkHttpClient for 20 to 22. Nothing is cached, so each call reads
     * both providers again and calls createApi or createOkHttpClient again. For example, id 10
     * returns an EtherscanService made by createApi from the client and converter read at that
     * moment.
     */
    @Override()
    public java.lang.Object get() {
        switch (providerId) {
            case 0: {
                ApiModule module = this.module;
                // For service ids this must be a real OkHttpClient. The generic field type makes
                // the compiler insert a cast here, which fails with ClassCastException if the
                // provider supplies another type.
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                AdaExplorerService cardanoApi = module.createApi(okHttpClient, converterFactory, "https://api.blockchair.com/cardano/", AdaExplorerService.class);
                // requireNonNull throws NullPointerException with this message if createApi
                // returns null, so no service id ever returns null.
                return Objects.requireNonNull(cardanoApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                AlgoExplorerService algoExplorerApi = module.createApi(okHttpClient, converterFactory, "https://api.algoexplorer.io/v1/", AlgoExplorerService.class);
                return Objects.requireNonNull(algoExplorerApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                // The client passed here is whatever the client provider supplies. Whether these
                // requests go through a BookTickerRouteInterceptor depends on that provider
                // handing over the id 21 client, which this class does not enforce.
                BlockBookService btcBookApi = module.createApi(okHttpClient, converterFactory, "https://btcbook.guarda.co/api/v1/", BlockBookService.class);
                return Objects.requireNonNull(btcBookApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 3: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                // Ids 3 and 4 build two different interfaces, BnbBlockexplorerService and
                // BnbTxBlockexplorerService, against different base URLs. A caller must cast to
                // the one that matches its id.
                BnbBlockexplorerService dexApi = module.createApi(okHttpClient, converterFactory, "https://dex.binance.org/api/v1/", BnbBlockexplorerService.class);
                return Objects.requireNonNull(dexApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 4: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                BnbTxBlockexplorerService binanceExplorerApi = module.createApi(okHttpClient, converterFactory, "https://explorer.binance.org/api/v1/", BnbTxBlockexplorerService.class);
                return Objects.requireNonNull(binanceExplorerApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 5: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                // Only the interface class argument, here CoinmarketcapApiService, decides the
                // returned type; the local variable name has no effect.
                CoinmarketcapApiService norveRoApi = module.createApi(okHttpClient, converterFactory, "https://pro-api.coinmarketcap.com/v1/", CoinmarketcapApiService.class);
                return Objects.requireNonNull(norveRoApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 6: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                CosmosExplorerService cosmosApi = module.createApi(okHttpClient, converterFactory, "https://cosmos.guarda.co/", CosmosExplorerService.class);
                return Objects.requireNonNull(cosmosApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 7: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                CryptocompareService cryptoCompareApi = module.createApi(okHttpClient, converterFactory, "https://min-api.cryptocompare.com/", CryptocompareService.class);
                return Objects.requireNonNull(cryptoCompareApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 8: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                // The local is named api, unlike the other cases; the returned type for id 8 is
                // EosExplorerService.
                EosExplorerService api = module.createApi(okHttpClient, converterFactory, "https://eos.guarda.co/v1/", EosExplorerService.class);
                return Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 9: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                // Id 9 builds EthBookService, a different interface from the BlockBookService of
                // id 2, so the two ids are not interchangeable for callers.
                EthBookService ethBookApi = module.createApi(okHttpClient, converterFactory, "https://ethbook.guarda.co/api/", EthBookService.class);
                return Objects.requireNonNull(ethBookApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 10: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                EtherscanService etherscanApi = module.createApi(okHttpClient, converterFactory, "https://api.etherscan.io/api/", EtherscanService.class);
                return Objects.requireNonNull(etherscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 11: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                EthplorerService ethplorerApi = module.createApi(okHttpClient, converterFactory, "https://api.ethplorer.io/", EthplorerService.class);
                return Objects.requireNonNull(ethplorerApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 12: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                FilExplorerService filfoxApi = module.createApi(okHttpClient, converterFactory, "https://filfox.info/api/v1/", FilExplorerService.class);
                return Objects.requireNonNull(filfoxApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 13: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                IconExplorerService iconApi = module.createApi(okHttpClient, converterFactory, "https://tracker.icon.foundation/v3/", IconExplorerService.class);
                return Objects.requireNonNull(iconApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 14: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                // As with id 2, whether requests pass through an InsightTickerRouteInterceptor
                // depends only on which client the client provider supplies; this class does not
                // enforce it.
                InsightService bitcoinBlockExplorersApi = module.createApi(okHttpClient, converterFactory, "https://bitcoinblockexplorers.com/api/", InsightService.class);
                return Objects.requireNonNull(bitcoinBlockExplorersApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 15: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                IotaExplorerService ioGatewayApi = module.createApi(okHttpClient, converterFactory, "https://api.iogateway.cloud/api/Tangle/", IotaExplorerService.class);
                return Objects.requireNonNull(ioGatewayApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 16: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                LiskExplorerService lskApi = module.createApi(okHttpClient, converterFactory, "https://lskexplorer.guarda.co/api/", LiskExplorerService.class);
                return Objects.requireNonNull(lskApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 17: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                LunaExplorerService terraApi = module.createApi(okHttpClient, converterFactory, "https://fcd.terra.dev/v1/", LunaExplorerService.class);
                return Objects.requireNonNull(terraApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 18: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                MaticExplorerService polygonscanApi = module.createApi(okHttpClient, converterFactory, "https://api.polygonscan.com/", MaticExplorerService.class);
                return Objects.requireNonNull(polygonscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 19: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                NeoExplorerService neoscanApi = module.createApi(okHttpClient, converterFactory, "https://api.neoscan.io/api/main_net/v1/", NeoExplorerService.class);
                return Objects.requireNonNull(neoscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            // Ids 20 to 22 skip createApi and the null check and return the OkHttpClient from
            // createOkHttpClient, which switches on the same id again. Id 20 gets the cached
            // client with ApiKeyInterceptor.
            case 20: {
                return createOkHttpClient();
            }
            // Id 21 gets the client with a BookTickerRouteInterceptor and no cache.
            case 21: {
                return createOkHttpClient();
            }
            // Id 22 reaches the default branch of createOkHttpClient and gets the client with an
            // InsightTickerRouteInterceptor.
            case 22: {
                return createOkHttpClient();
            }
            // Service numbering resumes after the client ids, so service ids are 0 to 19 and 23 to
            // 29. An id from 20 to 22 never reaches a service branch.
            case 23: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                OntExplorerService ontApi = module.createApi(okHttpClient, converterFactory, "https://explorer.ont.io/v2/", OntExplorerService.class);
                return Objects.requireNonNull(ontApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            // Ids 24 to 28 follow the same steps as the earlier service ids and differ only in
            // base URL and interface class.
            case 24: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                PolkadotExplorerService polkadotApi = module.createApi(okHttpClient, converterFactory, "https://explorer-32.polkascan.io/api/v1/polkadot/", PolkadotExplorerService.class);
                return Objects.requireNonNull(polkadotApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 25: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                SolanaExplorerService solanaApi = module.createApi(okHttpClient, converterFactory, "https://prod-api.solana.surf/v1/", SolanaExplorerService.class);
                return Objects.requireNonNull(solanaApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 26: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                ThetaExplorerService thetascanApi = module.createApi(okHttpClient, converterFactory, "https://thetascan.io/api/", ThetaExplorerService.class);
                return Objects.requireNonNull(thetascanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 27: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                TrxExplorerService tronscanApi = module.createApi(okHttpClient, converterFactory, "https://apilist.tronscan.org/api/", TrxExplorerService.class);
                return Objects.requireNonNull(tronscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 28: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                // Id 28 builds UsdtExplorerService; callers must cast the Object result to that
                // interface.
                UsdtExplorerService omniApi = module.createApi(okHttpClient, converterFactory, "https://omni.guarda.co/v1/", UsdtExplorerService.class);
                return Objects.requireNonNull(omniApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            // This branch catches id 29 and any unmapped id, so a wrong id yields a VetExplorerService instead
            // of failing.
            default: {
                ApiModule module = this.module;
                OkHttpClient okHttpClient = clientProvider.get();
                GsonConverterFactory converterFactory = converterProvider.get();
                VetExplorerService vetApi = module.createApi(okHttpClient, converterFactory, "https://vet.guarda.co/", VetExplorerService.class);
                return Objects.requireNonNull(vetApi, "Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
