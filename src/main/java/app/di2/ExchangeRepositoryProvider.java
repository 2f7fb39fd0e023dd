package app.di2;

import app.editwallet.EditWalletInteractor;
import app.repository.AddressRepository;
import app.repository.CoinmarketcapRepository;
import app.repository.CryptocompareRepository;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import services.FiatCurrencyProvider;
import wa.a_2;

/** Provider for {@link EditWalletInteractor}. */
public final class ExchangeRepositoryProvider implements a_2 {

    /**
     * Held but never read by get().
     */
    public final u5.e_2 module;
    public final a_2<AddressRepository> addressRepositoryProvider;
    public final a_2<CoinmarketcapRepository> coinmarketcapRepositoryProvider;
    public final a_2<CryptocompareRepository> cryptocompareRepositoryProvider;
    public final a_2<ExchangeConnectionRepository> exchangeConnectionRepositoryProvider;
    public final a_2<FiatCurrencyProvider> fiatsServiceProvider;

    /**
     * Every slot is typed, so a wrong provider fails to compile instead of failing on a cast.
     */
    public ExchangeRepositoryProvider(
            u5.e_2 module,
            a_2<AddressRepository> addressRepository,
            a_2<CoinmarketcapRepository> coinmarketcapRepository,
            a_2<CryptocompareRepository> cryptocompareRepository,
            a_2<ExchangeConnectionRepository> exchangeConnectionRepository,
            a_2<FiatCurrencyProvider> fiats) {
        this.module = module;
        this.addressRepositoryProvider = addressRepository;
        this.coinmarketcapRepositoryProvider = coinmarketcapRepository;
        this.cryptocompareRepositoryProvider = cryptocompareRepository;
        this.exchangeConnectionRepositoryProvider = exchangeConnectionRepository;
        this.fiatsServiceProvider = fiats;
    }

    @Override
    public Object get() {
        // Each call builds a new interactor and fetches each dependency once, in constructor
        // order.
        return new EditWalletInteractor(
                addressRepositoryProvider.get(),
                coinmarketcapRepositoryProvider.get(),
                cryptocompareRepositoryProvider.get(),
                exchangeConnectionRepositoryProvider.get(),
                fiatsServiceProvider.get());
    }
}
