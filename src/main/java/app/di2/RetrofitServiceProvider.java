package app.di2;

import api.AlgoExplorerApi;
import api.BinanceDexApi;
import api.BinanceExplorerApi;
import api.BitcoinBlockExplorersApi;
import api.BtcBookApi;
import api.CardanoApi;
import api.CoinCapApi;
import api.CosmosApi;
import api.CryptoCompareApi;
import api.EosApi;
import api.EthBookApi;
import api.EtherscanApi;
import api.EthplorerApi;
import api.FilfoxApi;
import api.IconApi;
import api.IoGatewayApi;
import api.LskApi;
import api.NeoscanApi;
import api.OmniApi;
import api.OntApi;
import api.PolkadotApi;
import api.PolygonscanApi;
import api.SolanaApi;
import api.TerraApi;
import api.ThetascanApi;
import api.TronscanApi;
import api.VetApi;

import android.content.Context;

import app.interceptor.BookTickerRouteInterceptor;
import interceptor.CacheInterceptor;
import app.interceptor.InsightTickerRouteInterceptor;

import java.io.File;
import java.util.Objects;

import yb.a0_2;

/**
 * One class serves thirty bindings, chosen by providerId. Ids 0-19 and 23-29 build an API
 * interface from a base URL, and ids 20-22 build HTTP clients. What clientProvider and
 * converterProvider hold depends on the id, so a provider must be created with the id its
 * arguments were wired for.
 */
public final class RetrofitServiceProvider implements wa.a_2 {
    /**
     * This is fixed at construction and read by every switch below. Ids with no case of their own
     * fall to the default branches.
     */
    public final int providerId;

    public final ApiModule module;

    public final wa.a_2<a0_2> clientProvider;

    public final wa.a_2<zc.a_2> converterProvider;

    /**
     * Each branch assigns all three final fields before returning, and the branches are identical.
     * The id therefore changes only what get() does later. A branch that skipped a field would not
     * compile.
     */
    public RetrofitServiceProvider(ApiModule module, wa.a_2 clientProvider, wa.a_2 converterProvider, int providerId) {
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
     * Only get() calls this, for ids 20, 21 and 22. The casts throw ClassCastException when the
     * injected providers yield other types than this id expects.
     */
    public a0_2 createOkHttpClient() {
        // For the client bindings the two providers supply other types, so they are read raw.
        switch (providerId) {
            // For id 20, clientProvider yields a Context and converterProvider yields the
            // loggingInterceptor value. The cache lives under getCacheDir(), which the system may
            // clear at any time.
            case 20: {
                Context context = (Context) ((wa.a_2) clientProvider).get();
                mc.a_2 loggingInterceptor = (mc.a_2) ((wa.a_2) converterProvider).get();
                // A new builder and client are made on every call, so any sharing of the client
                // has to come from how this provider is scoped by its caller.
                a0_2.a_2 builder = new a0_2.a_2();
                File cacheDir = context.getCacheDir();
                // 10 MiB response cache in the app's cache directory
                builder.k = new yb.d_2(cacheDir, 10485760L);
                builder.a(loggingInterceptor);
                builder.a(new CacheInterceptor());
                return new a0_2(builder);
            }
            // For id 21 the roles are reversed from id 20: clientProvider yields the
            // loggingInterceptor value and converterProvider yields a BookTickerRouteInterceptor.
            // No cache is set on this client.
            case 21: {
                mc.a_2 loggingInterceptor = (mc.a_2) ((wa.a_2) clientProvider).get();
                BookTickerRouteInterceptor blockBookUrlChangeInterceptor = (BookTickerRouteInterceptor) ((wa.a_2) converterProvider).get();
                a0_2.a_2 builder = new a0_2.a_2();
                builder.a(loggingInterceptor);
                builder.a(blockBookUrlChangeInterceptor);
                return new a0_2(builder);
            }
            // This branch serves id 22 and any other id that reaches here. converterProvider must
            // yield an InsightTickerRouteInterceptor, or the cast fails at call time.
            default: {
                mc.a_2 loggingInterceptor = (mc.a_2) ((wa.a_2) clientProvider).get();
                InsightTickerRouteInterceptor btcLikeUrlChangeInterceptor = (InsightTickerRouteInterceptor) ((wa.a_2) converterProvider).get();
                a0_2.a_2 builder = new a0_2.a_2();
                builder.a(loggingInterceptor);
                builder.a(btcLikeUrlChangeInterceptor);
                return new a0_2(builder);
            }
        }
    }

    @Override()
    public java.lang.Object get() {
        // Ids 20-22 return clients and every other id returns an API instance. The return type is
        // Object, so callers cast the result to whatever the id binds.
        switch (providerId) {
            // Every API branch fetches a client and a converter from the providers on each call
            // and builds a new instance through createApi. Nothing is cached in this class.
            case 0: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                // Every base URL here ends in a slash. Relative endpoint paths resolved against a
                // base without one would lose its last path segment.
                CardanoApi cardanoApi = module.createApi(okHttpClient, converterFactory, "https://api.blockchair.com/cardano/", CardanoApi.class);
                // A null from createApi becomes a NullPointerException with this message, so a
                // null is never injected.
                return Objects.requireNonNull(cardanoApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                AlgoExplorerApi algoExplorerApi = module.createApi(okHttpClient, converterFactory, "https://api.algoexplorer.io/v1/", AlgoExplorerApi.class);
                return Objects.requireNonNull(algoExplorerApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                BtcBookApi btcBookApi = module.createApi(okHttpClient, converterFactory, "https://btcbook.guarda.co/api/v1/", BtcBookApi.class);
                return Objects.requireNonNull(btcBookApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 3: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                BinanceDexApi dexApi = module.createApi(okHttpClient, converterFactory, "https://dex.binance.org/api/v1/", BinanceDexApi.class);
                return Objects.requireNonNull(dexApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 4: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                BinanceExplorerApi binanceExplorerApi = module.createApi(okHttpClient, converterFactory, "https://explorer.binance.org/api/v1/", BinanceExplorerApi.class);
                return Objects.requireNonNull(binanceExplorerApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 5: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                CoinCapApi norveRoApi = module.createApi(okHttpClient, converterFactory, "https://pro-api.coinmarketcap.com/v1/", CoinCapApi.class);
                return Objects.requireNonNull(norveRoApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 6: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                CosmosApi cosmosApi = module.createApi(okHttpClient, converterFactory, "https://cosmos.guarda.co/", CosmosApi.class);
                return Objects.requireNonNull(cosmosApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 7: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                CryptoCompareApi cryptoCompareApi = module.createApi(okHttpClient, converterFactory, "https://min-api.cryptocompare.com/", CryptoCompareApi.class);
                return Objects.requireNonNull(cryptoCompareApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 8: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                EosApi api = module.createApi(okHttpClient, converterFactory, "https://eos.guarda.co/v1/", EosApi.class);
                return Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 9: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                EthBookApi ethBookApi = module.createApi(okHttpClient, converterFactory, "https://ethbook.guarda.co/api/", EthBookApi.class);
                return Objects.requireNonNull(ethBookApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 10: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                EtherscanApi etherscanApi = module.createApi(okHttpClient, converterFactory, "https://api.etherscan.io/api/", EtherscanApi.class);
                return Objects.requireNonNull(etherscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 11: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                EthplorerApi ethplorerApi = module.createApi(okHttpClient, converterFactory, "https://api.ethplorer.io/", EthplorerApi.class);
                return Objects.requireNonNull(ethplorerApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 12: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                FilfoxApi filfoxApi = module.createApi(okHttpClient, converterFactory, "https://filfox.info/api/v1/", FilfoxApi.class);
                return Objects.requireNonNull(filfoxApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 13: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                IconApi iconApi = module.createApi(okHttpClient, converterFactory, "https://tracker.icon.foundation/v3/", IconApi.class);
                return Objects.requireNonNull(iconApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 14: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                BitcoinBlockExplorersApi bitcoinBlockExplorersApi = module.createApi(okHttpClient, converterFactory, "https://bitcoinblockexplorers.com/api/", BitcoinBlockExplorersApi.class);
                return Objects.requireNonNull(bitcoinBlockExplorersApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 15: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                IoGatewayApi ioGatewayApi = module.createApi(okHttpClient, converterFactory, "https://api.iogateway.cloud/api/Tangle/", IoGatewayApi.class);
                return Objects.requireNonNull(ioGatewayApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 16: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                LskApi lskApi = module.createApi(okHttpClient, converterFactory, "https://lskexplorer.guarda.co/api/", LskApi.class);
                return Objects.requireNonNull(lskApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 17: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                TerraApi terraApi = module.createApi(okHttpClient, converterFactory, "https://fcd.terra.dev/v1/", TerraApi.class);
                return Objects.requireNonNull(terraApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 18: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                PolygonscanApi polygonscanApi = module.createApi(okHttpClient, converterFactory, "https://api.polygonscan.com/", PolygonscanApi.class);
                return Objects.requireNonNull(polygonscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 19: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                NeoscanApi neoscanApi = module.createApi(okHttpClient, converterFactory, "https://api.neoscan.io/api/main_net/v1/", NeoscanApi.class);
                return Objects.requireNonNull(neoscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            // Ids 20-22 share one method, and the id inside it picks the client variant.
            case 20: {
                return createOkHttpClient();
            }
            case 21: {
                return createOkHttpClient();
            }
            case 22: {
                return createOkHttpClient();
            }
            case 23: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                OntApi ontApi = module.createApi(okHttpClient, converterFactory, "https://explorer.ont.io/v2/", OntApi.class);
                return Objects.requireNonNull(ontApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 24: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                PolkadotApi polkadotApi = module.createApi(okHttpClient, converterFactory, "https://explorer-32.polkascan.io/api/v1/polkadot/", PolkadotApi.class);
                return Objects.requireNonNull(polkadotApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 25: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                SolanaApi solanaApi = module.createApi(okHttpClient, converterFactory, "https://prod-api.solana.surf/v1/", SolanaApi.class);
                return Objects.requireNonNull(solanaApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 26: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                ThetascanApi thetascanApi = module.createApi(okHttpClient, converterFactory, "https://thetascan.io/api/", ThetascanApi.class);
                return Objects.requireNonNull(thetascanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 27: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                TronscanApi tronscanApi = module.createApi(okHttpClient, converterFactory, "https://apilist.tronscan.org/api/", TronscanApi.class);
                return Objects.requireNonNull(tronscanApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 28: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                OmniApi omniApi = module.createApi(okHttpClient, converterFactory, "https://omni.guarda.co/v1/", OmniApi.class);
                return Objects.requireNonNull(omniApi, "Cannot return null from a non-@Nullable @Provides method");
            }
            // This branch catches id 29 and any unmapped id, so a wrong id yields a VetApi instead
            // of failing.
            default: {
                ApiModule module = this.module;
                a0_2 okHttpClient = clientProvider.get();
                zc.a_2 converterFactory = converterProvider.get();
                VetApi vetApi = module.createApi(okHttpClient, converterFactory, "https://vet.guarda.co/", VetApi.class);
                return Objects.requireNonNull(vetApi, "Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
