/*
 * Builds a CmcInteractor for index 0, or a FiatCurrencyInteractor for any other index, each from
 * the six providers passed at construction. The slots are named for the CmcInteractor wiring. For
 * the fiat case the caller fills them in this order: settings, Coinmarketcap repository, regex
 * resource loader, exchange-connection repository, address repository, fiat provider. Both
 * branches resolve every slot once per call and construct a new interactor.
 */
package app.di2;

import address.interactor.CmcInteractor;
import address.interactor.FiatCurrencyInteractor;
import app.norvero.NorveRoRepository;
import app.repository.AddressRepository;
import app.repository.CoinmarketcapRepository;
import app.repository.RegexResourceLoader;
import norvero.NorveRoPager;
import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import app.settings.FiatCurrencyProvider;
import app.settings.SettingsService;
import javax.inject.Provider;

/** Provider for CmcInteractor (index 0) and FiatCurrencyInteractor (other indices). */
public final class RepositoryProvider implements Provider {

    public final int index;
    public final InteractorModule module;
    public final Provider coinmarketcapBoundaryCallbackProvider;
    public final Provider coinmarketcapDataSourceProvider;
    public final Provider appDatabaseProvider;
    public final Provider settingsServiceProvider;
    public final Provider coinmarketcapRepositoryProvider;
    public final Provider fiatsServiceProvider;

    /**
     * One constructor serves both bindings, so the index argument alone decides how the six
     * untyped providers are read. Pairing index 0 with the fiat-case providers fails with
     * ClassCastException in get.
     */
    public RepositoryProvider(
            InteractorModule module,
            Provider coinmarketcapBoundaryCallback,
            Provider coinmarketcapDataSource,
            Provider appDatabase,
            Provider settings,
            Provider coinmarketcapRepository,
            Provider fiats,
            int index) {
        this.index = index;
        this.module = module;
        this.coinmarketcapBoundaryCallbackProvider = coinmarketcapBoundaryCallback;
        this.coinmarketcapDataSourceProvider = coinmarketcapDataSource;
        this.appDatabaseProvider = appDatabase;
        this.settingsServiceProvider = settings;
        this.coinmarketcapRepositoryProvider = coinmarketcapRepository;
        this.fiatsServiceProvider = fiats;
    }

    @Override
    public Object get() {
        switch (index) {
            // Arguments are passed in slot order, so the slot names and the CmcInteractor
            // parameters line up one to one.
            case 0: return new CmcInteractor(
                    (NorveRoPager) coinmarketcapBoundaryCallbackProvider.get(),
                    (NorveRoRepository) coinmarketcapDataSourceProvider.get(),
                    (AppDatabase) appDatabaseProvider.get(),
                    (SettingsService) settingsServiceProvider.get(),
                    (CoinmarketcapRepository) coinmarketcapRepositoryProvider.get(),
                    (FiatCurrencyProvider) fiatsServiceProvider.get());
            default: {
                // The same slots carry the FiatCurrencyInteractor's dependencies
                SettingsService settingsService = (SettingsService) coinmarketcapBoundaryCallbackProvider.get();
                CoinmarketcapRepository coinmarketcapRepository =
                        (CoinmarketcapRepository) coinmarketcapDataSourceProvider.get();
                // The third slot is read before the fourth but passed after it, because
                // FiatCurrencyInteractor takes the exchange-connection repository third and the
                // resource loader fourth.
                RegexResourceLoader resourceService = (RegexResourceLoader) appDatabaseProvider.get();
                ExchangeConnectionRepository exchangeConnectionRepository =
                        (ExchangeConnectionRepository) settingsServiceProvider.get();
                AddressRepository addressRepository = (AddressRepository) coinmarketcapRepositoryProvider.get();
                FiatCurrencyProvider fiatsService = (FiatCurrencyProvider) fiatsServiceProvider.get();
                return new FiatCurrencyInteractor(settingsService, coinmarketcapRepository,
                        exchangeConnectionRepository, resourceService, addressRepository, fiatsService);
            }
        }
    }
}
