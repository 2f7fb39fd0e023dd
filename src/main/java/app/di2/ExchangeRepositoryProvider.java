/*
 * Builds a new EditWalletInteractor on every get from five typed providers: the address,
 * Coinmarketcap and cryptocompare repositories, the exchange-connection repository and the fiat
 * currency provider. It has only one binding, so unlike the index-switched providers here it needs
 * no casts. Its generic field types let the compiler check the wiring.
 */
package app.di2;

import app.editwallet.EditWalletInteractor;
import app.repository.AddressRepository;
import app.repository.CoinmarketcapRepository;
import app.repository.CryptocompareRepository;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import app.settings.FiatCurrencyProvider;
import javax.inject.Provider;

/** Provider for {@link EditWalletInteractor}. */
public final class ExchangeRepositoryProvider implements Provider {

    public final InteractorModule module;
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<CoinmarketcapRepository> coinmarketcapRepositoryProvider;
    public final Provider<CryptocompareRepository> cryptocompareRepositoryProvider;
    public final Provider<ExchangeConnectionRepository> exchangeConnectionRepositoryProvider;
    public final Provider<FiatCurrencyProvider> fiatsServiceProvider;

    public ExchangeRepositoryProvider(
            InteractorModule module,
            Provider<AddressRepository> addressRepository,
            Provider<CoinmarketcapRepository> coinmarketcapRepository,
            Provider<CryptocompareRepository> cryptocompareRepository,
            Provider<ExchangeConnectionRepository> exchangeConnectionRepository,
            Provider<FiatCurrencyProvider> fiats) {
        // The constructor only assigns fields and invokes no provider, so building this object
        // does not require any of the five dependencies to exist yet.
        this.module = module;
        this.addressRepositoryProvider = addressRepository;
        this.coinmarketcapRepositoryProvider = coinmarketcapRepository;
        this.cryptocompareRepositoryProvider = cryptocompareRepository;
        this.exchangeConnectionRepositoryProvider = exchangeConnectionRepository;
        this.fiatsServiceProvider = fiats;
    }

    @Override
    public Object get() {
        // Each dependency is resolved on every call, in constructor-parameter order, so the
        // interactor receives whatever instance each upstream provider returns at that moment.
        return new EditWalletInteractor(
                addressRepositoryProvider.get(),
                coinmarketcapRepositoryProvider.get(),
                cryptocompareRepositoryProvider.get(),
                exchangeConnectionRepositoryProvider.get(),
                fiatsServiceProvider.get());
    }
}
