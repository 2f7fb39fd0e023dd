/*
 * Builds one of four products from three providers, picked by an index fixed at construction. Each
 * get() asks every provider for one object, casts it to the type the chosen constructor expects
 * and passes the three in order first, second, third. The order in which a caller hands over the
 * providers must therefore match the chosen index.
 */
package source;

import address.interactor.AddressInteractor;
import address.interactor.FiatCurrencyInteractor;
import address.interactor.FirebaseAnalyticsInteractor;
import address.interactor.RateCoinInteractor;
import app.norvero.NorveRoRepository;
import app.onecoin.OneCoinViewModel;
import app.repository.CoinmarketcapRepository;
import app.repository.CryptocompareRepository;
import app.settings.SettingsService;
import app.wallet.ui.WalletViewModel;
import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService;
import io.changenow.nowtracker.features.backup.BackupSettingsMenuItem;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsSettingsMenuItem;
import javax.inject.Provider;
import settings.SettingsViewModel;

/**
 * Provider over three dependencies; {@code index} selects the product: 0 the market data source,
 * 1 the coin view model, 2 the settings view model, 3 the wallet view model. Unscoped: every
 * {@link #get()} builds a new object.
 */
public final class CombinedFactory implements Provider {

    public final int index;
    public final Provider<?> first;
    public final Provider<?> second;
    public final Provider<?> third;

    public CombinedFactory(Provider<?> first, Provider<?> second, Provider<?> third, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public Object get() {
        // Index 3 and any value outside 0 to 2 reach the default and build the wallet view model;
        // an unknown index raises no error.
        switch (index) {
            // The casts fix what each provider must supply. Here the first must yield the API
            // service, the second the settings service and the third the database, or get() throws
            // ClassCastException.
            case 0: return new NorveRoRepository((CoinmarketcapApiService) first.get(), (SettingsService) second.get(), (AppDatabase) third.get());
            case 1: return new OneCoinViewModel((SettingsService) first.get(), (CryptocompareRepository) second.get(), (CoinmarketcapRepository) third.get());
            // Index 2 takes the fiat interactor followed by the backup and the exchange
            // connections menu items, in that order.
            case 2: return new SettingsViewModel((FiatCurrencyInteractor) first.get(), (BackupSettingsMenuItem) second.get(), (ExchangeConnectionsSettingsMenuItem) third.get());
            default: return new WalletViewModel((AddressInteractor) first.get(), (RateCoinInteractor) second.get(), (FirebaseAnalyticsInteractor) third.get());
        }
    }
}
