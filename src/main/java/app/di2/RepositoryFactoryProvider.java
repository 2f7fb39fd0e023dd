/*
 * Builds one of three objects per get, each from the two providers held in the shared
 * databaseProvider and networkUtilsProvider slots. It can build an ExchangeConnectionRepository
 * from a database and a network checker, a RegexResourceLoader from a context holder and a string
 * provider, or a NorveRoPager from a Coinmarketcap API service and settings. The slot names
 * describe only the index 0 case. Nothing is cached, so each call resolves both providers and
 * creates a new object.
 */
package app.di2;

import analytics.ContextHolder;
import analytics.StringProvider;
import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService;
import app.repository.RegexResourceLoader;
import norvero.NorveRoPager;
import network.UrlModule;
import data.DataModule;
import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import network.NetworkChecker;
import app.settings.SettingsService;
import javax.inject.Provider;

/** Multi-purpose provider; {@code index} selects an ExchangeConnectionRepository (0),
 *  a RegexResourceLoader (1) or a NorveRoPager (other indices). */
public final class RepositoryFactoryProvider implements Provider {

    /**
     * Indexes 0 and 1 come from the module constructor. The converter overload always sets 2, and
     * any index above 1 builds NorveRoPager.
     */
    public final int index;
    public final Object delegate;
    public final Provider databaseProvider;
    public final Provider networkUtilsProvider;

    public RepositoryFactoryProvider(DataModule module, Provider database, Provider networkUtils, int index) {
        this.index = index;
        this.delegate = module;
        this.databaseProvider = database;
        this.networkUtilsProvider = networkUtils;
    }

    /**
     * The API service goes into the database slot and the settings provider into the
     * network-checker slot, matching the cast order in the default branch.
     */
    public RepositoryFactoryProvider(UrlModule converter, Provider coinmarketcapApiService, Provider settingsService) {
        this.index = 2;
        this.delegate = converter;
        this.databaseProvider = coinmarketcapApiService;
        this.networkUtilsProvider = settingsService;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: return new ExchangeConnectionRepository(
                    (AppDatabase) databaseProvider.get(),
                    (NetworkChecker) networkUtilsProvider.get());
            // For index 1 the caller must put the context-holder and string providers in these two
            // slots; otherwise these casts throw ClassCastException.
            case 1: return new RegexResourceLoader(
                    (ContextHolder) databaseProvider.get(),
                    (StringProvider) networkUtilsProvider.get());
            default: return new NorveRoPager(
                    (CoinmarketcapApiService) databaseProvider.get(),
                    (SettingsService) networkUtilsProvider.get());
        }
    }
}
