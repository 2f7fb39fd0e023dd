/*
 * Builds an AnalyticsInteractor from five providers, asking each for its dependency only when
 * get() runs. The providers are typed Provider<?> and their results are cast, so a provider of the
 * wrong type passes construction and fails with ClassCastException at get().
 */
package interactor;

import address.interactor.AnalyticsInteractor;
import app.repository.AddressRepository;
import app.repository.CoinmarketcapRepository;
import app.repository.CryptocompareRepository;
import app.settings.SettingsService;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import javax.inject.Provider;

/** Unscoped provider of the analytics interactor: each {@link #get()} builds a new one. */
public final class AnalyticsInteractorFactory implements Provider<AnalyticsInteractor> {

    /**
     * Stored in the same order as the constructor arguments and as the interactor's parameters.
     */
    public final Provider<?> addressRepository;
    public final Provider<?> settingsService;
    public final Provider<?> cryptocompareRepository;
    public final Provider<?> exchangeConnectionRepository;
    public final Provider<?> coinmarketcapRepository;

    public AnalyticsInteractorFactory(Provider<?> addressRepository, Provider<?> settingsService, Provider<?> cryptocompareRepository,
                                      Provider<?> exchangeConnectionRepository, Provider<?> coinmarketcapRepository) {
        this.addressRepository = addressRepository;
        this.settingsService = settingsService;
        this.cryptocompareRepository = cryptocompareRepository;
        this.exchangeConnectionRepository = exchangeConnectionRepository;
        this.coinmarketcapRepository = coinmarketcapRepository;
    }

    @Override
    public AnalyticsInteractor get() {
        // Each cast matches the provider's position, so swapping two providers at the call site
        // still compiles but throws here.
        return new AnalyticsInteractor((AddressRepository) addressRepository.get(), (SettingsService) settingsService.get(),
                (CryptocompareRepository) cryptocompareRepository.get(), (ExchangeConnectionRepository) exchangeConnectionRepository.get(),
                (CoinmarketcapRepository) coinmarketcapRepository.get());
    }
}
