package kb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.FiatCurrencyProvider
import app.settings.SettingsService
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import javax.inject.Inject

/** The fiat list: the selected fiat as its own section, the others below it, filtered by text. */
class FiatViewModel @Inject constructor(
    val fiatCurrencyProvider: FiatCurrencyProvider,
    val settingsService: SettingsService,
) : ViewModel() {
    /** The section rows: the selected fiat. */
    val data = MutableLiveData<List<FiatCurrencyItem>>()

    /** The other fiats. */
    val filtered = MutableLiveData<List<FiatCurrencyItem>>()

    /** The search text the other fiats are narrowed by. */
    val filter = MutableLiveData<String>()
}

/** Loads the fiats and splits them into the selected one and the others. */
suspend fun FiatViewModel.fetchFiats() {
    val selected = settingsService.getFiatTicker()
    val (mine, others) = fiatCurrencyProvider.getFiatCurrencies().partition { it.fiatTicker == selected }
    data.value = mine
    filtered.value = others
}
