package app.di2;

import analytics.ContextHolder;
import analytics.StringProvider;
import api.CoinmarketcapApi;
import app.repository.RegexResourceLoader;
import norvero.NorveRoPager;
import converter.ExchangeTypeConverter;
import data.DataModule;
import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import network.NetworkChecker;
import services.SettingsService;
import wa.a_2;

/** Multi-purpose provider; {@code index} selects an ExchangeConnectionRepository (0),
 *  a RegexResourceLoader (1) or a NorveRoPager (other indices). */
public final class RepositoryFactoryProvider implements a_2 {

    /**
     * Indexes 0 and 1 come from the module constructor. The converter overload always sets 2, and
     * any index above 1 builds NorveRoPager.
     */
    public final int index;
    public final Object delegate;
    public final a_2 databaseProvider;
    public final a_2 networkUtilsProvider;

    public RepositoryFactoryProvider(DataModule module, a_2 database, a_2 networkUtils, int index) {
        this.index = index;
        this.delegate = module;
        this.databaseProvider = database;
        this.networkUtilsProvider = networkUtils;
    }

    /**
     * The converter is stored but never read by get(). The two slots carry the API and settings
     * providers instead.
     */
    public RepositoryFactoryProvider(ExchangeTypeConverter converter, a_2 coinmarketcapApiService, a_2 settingsService) {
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
            // Index 1 reads the same two slots as context and string holders, so the caller must
            // pass those providers.
            case 1: return new RegexResourceLoader(
                    (ContextHolder) databaseProvider.get(),
                    (StringProvider) networkUtilsProvider.get());
            default: return new NorveRoPager(
                    (CoinmarketcapApi) databaseProvider.get(),
                    (SettingsService) networkUtilsProvider.get());
        }
    }
}
