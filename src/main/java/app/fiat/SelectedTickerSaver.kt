package app.fiat

/**
 * Stores the picked fiat ticker (off the main thread), then shows it as the selected one.
 */
suspend fun saveSelectedTicker(viewModel: FiatCurrencyViewModel, ticker: String) {
    viewModel.source.tickerLocal.save(ticker)
    viewModel.ticker.value = ticker
}
