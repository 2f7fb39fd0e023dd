package address.interactor

import app.repository.AddressRepository
import app.repository.CoinmarketcapRepository
import app.repository.RegexResourceLoader
import app.settings.FiatCurrencyProvider
import app.settings.SettingsService
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository

/**
 * Settings-screen work: the selected fiat, the fiat list and wiping the stored portfolio.
 */
class FiatCurrencyInteractor(
    val settings: SettingsService,
    private val coinmarketcapRepository: CoinmarketcapRepository,
    private val exchangeConnectionRepository: ExchangeConnectionRepository,
    private val resourceLoader: RegexResourceLoader,
    private val addressRepository: AddressRepository,
    val fiatCurrencyProvider: FiatCurrencyProvider
) {

    /**
     * Deletes every tracked wallet, manual entry, token, hidden wallet and exchange connection
     * with its positions.
     */
    suspend fun clearAddresses() {
        coinmarketcapRepository.dropAllAddressesRates()
        addressRepository.clearData()
        exchangeConnectionRepository.clearData()
    }
}
