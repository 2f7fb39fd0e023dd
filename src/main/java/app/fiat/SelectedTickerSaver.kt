package app.fiat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the picked fiat ticker, then shows it as the selected one.
 */
suspend fun saveSelectedTicker(viewModel: FiatCurrencyViewModel, ticker: String) {
    withContext(Dispatchers.IO) { viewModel.source.tickerLocal.save(ticker) }
    viewModel.ticker.value = ticker
}
