/*
 * Builds either a CoinmarketcapRepository or a WalletListViewModel, and the constructor overload
 * used decides which. The DataModule overload sets index 0 and the seven-provider overload sets
 * index 1. Both overloads fill the same six provider fields plus delegate, so the field names
 * describe their contents only for index 0; for index 1 each field holds the dependency named at
 * the same position in the second constructor. get resolves every slot again on each call and
 * returns a new object.
 */
package app.di2;

import address.interactor.AddressInteractor;
import address.interactor.AnalyticsInteractor;
import address.interactor.RateCoinInteractor;
import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService;
import app.prefs.PortfolioPrefsImpl;
import app.repository.AddressRepository;
import app.repository.CoinmarketcapRepository;
import app.repository.CryptocompareRepository;
import app.ui.hiddenwallet.WalletListViewModel;
import data.DataModule;
import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import com.google.gson.Gson;
import network.NetworkChecker;
import app.settings.FiatCurrencyProvider;
import app.settings.SettingsService;
import javax.inject.Provider;

/** Provider for {@link CoinmarketcapRepository} (index 0) and {@link WalletListViewModel} (index 1). */
public final class ComposedServiceProvider implements Provider {

    public final int index;
    // The module for index 0, the rate-coin interactor provider for index 1
    public final Object delegate;
    public final Provider coinmarketcapApiServiceProvider;
    public final Provider networkUtilsProvider;
    public final Provider appDatabaseProvider;
    public final Provider settingsServiceProvider;
    public final Provider gsonProvider;
    public final Provider fiatsServiceProvider;

    public ComposedServiceProvider(DataModule module, Provider coinmarketcapApiService, Provider networkUtils, Provider appDatabase, Provider settingsService, Provider gson, Provider fiatsService) {
        this.index = 0;
        this.delegate = module;
        this.coinmarketcapApiServiceProvider = coinmarketcapApiService;
        this.networkUtilsProvider = networkUtils;
        this.appDatabaseProvider = appDatabase;
        this.settingsServiceProvider = settingsService;
        this.gsonProvider = gson;
        this.fiatsServiceProvider = fiatsService;
    }

    /**
     * Slots are filled in parameter order: addressRepository into the coinmarketcap slot,
     * cryptocompareRepository into networkUtils, addressInteractor into appDatabase,
     * analyticsInteractor into settingsService, portfolioPrefs into gson,
     * exchangeConnectionRepository into fiatsService, and the rate-coin provider into delegate.
     */
    public ComposedServiceProvider(Provider addressRepository, Provider cryptocompareRepository, Provider addressInteractor, Provider analyticsInteractor, Provider portfolioPrefs, Provider exchangeConnectionRepository, Provider rateCoinInteractor) {
        this.index = 1;
        this.coinmarketcapApiServiceProvider = addressRepository;
        this.networkUtilsProvider = cryptocompareRepository;
        this.appDatabaseProvider = addressInteractor;
        this.settingsServiceProvider = analyticsInteractor;
        this.gsonProvider = portfolioPrefs;
        this.fiatsServiceProvider = exchangeConnectionRepository;
        // The seventh provider has no field of its own, so it is kept in delegate and cast back to
        // Provider when get reads it.
        this.delegate = rateCoinInteractor;
    }

    @Override
    public Object get() {
        switch (index) {
            // Arguments are read from the fields in declaration order, and that order matches the
            // repository's parameters one to one.
            case 0: return new CoinmarketcapRepository(
                    (CoinmarketcapApiService) coinmarketcapApiServiceProvider.get(),
                    (NetworkChecker) networkUtilsProvider.get(),
                    (AppDatabase) appDatabaseProvider.get(),
                    (SettingsService) settingsServiceProvider.get(),
                    (Gson) gsonProvider.get(),
                    (FiatCurrencyProvider) fiatsServiceProvider.get());
            // Any index other than 0 lands here. Only index 1 is ever set by the constructors, so
            // this branch is in effect the WalletListViewModel case, and its casts depend on the
            // second constructor's slot order.
            default: return new WalletListViewModel(
                    (AddressRepository) coinmarketcapApiServiceProvider.get(),  // addressRepository slot
                    (CryptocompareRepository) networkUtilsProvider.get(),  // cryptocompareRepository slot
                    (AddressInteractor) appDatabaseProvider.get(),  // addressInteractor slot
                    (AnalyticsInteractor) settingsServiceProvider.get(),  // analyticsInteractor slot
                    (PortfolioPrefsImpl) gsonProvider.get(),  // portfolioPrefs slot
                    (ExchangeConnectionRepository) fiatsServiceProvider.get(),  // exchangeConnectionRepository slot
                    (RateCoinInteractor) ((Provider) this.delegate).get());
        }
    }
}
