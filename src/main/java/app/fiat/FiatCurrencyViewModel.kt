/*
 * Loads the stored fiat ticker and the list of fiat currencies on an IO thread and publishes each
 * through its own LiveData.
 */
package app.fiat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.changenow.nowtracker.data.PortfolioSource
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FiatCurrencyViewModel(
    val source: PortfolioSource
): ViewModel() {
    val ticker = MutableLiveData<String>()
    val fiatList = MutableLiveData<List<FiatCurrencyItem>>()

    fun getFiatTicker() {
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher and the assignment runs back on the main thread;
            // a null result leaves the LiveData unchanged.
            withContext(Dispatchers.IO) { source.tickerLocal.fetch() }.let {
                ticker.value = it ?: return@let
            }
        }
    }

    fun getListOfFiats() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { source.fiatListLocal.fetch() }.let {
                fiatList.value = it ?: return@let
            }
        }
    }
}
