package io.changenow.nowtracker.data

import address.interactor.CmcInteractor
import address.interactor.FiatCurrencyInteractor
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local sources of the fiat screen: the selected fiat ticker and the list of fiats to pick from.
 */
class PortfolioSource(
    private val fiatCurrencyInteractor: FiatCurrencyInteractor,
    private val cmcInteractor: CmcInteractor
) {
    val tickerLocal = TickerLocal()
    val fiatListLocal = FiatListLocal()

    inner class TickerLocal {
        fun fetch(): String? = fiatCurrencyInteractor.settings.getFiatTicker()

        /**
         * Stores the new fiat and drops the stored market coins, whose prices were quoted in the
         * old one, so the market list is fetched again in the new fiat from the first page.
         */
        suspend fun save(ticker: String) = withContext(Dispatchers.IO) {
            fiatCurrencyInteractor.settings.setFiatTicker(ticker)
            cmcInteractor.pager.pageIndex = 1
            cmcInteractor.database.connectionDao().deleteAll()
        }
    }

    inner class FiatListLocal {
        fun fetch(): List<FiatCurrencyItem>? = fiatCurrencyInteractor.fiatCurrencyProvider.getFiatCurrencies()
    }
}
