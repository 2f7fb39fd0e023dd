/*
 * Loads chart history and coin details and publishes them through two LiveData fields that the
 * screen observes. getChartData maps a period key to a repository call and turns each returned
 * item into an Entry of time and close price. It then sets chartData from viewModelScope, which
 * runs on the main thread by default. fetchCoinDetails suspends on the latest-quotes request in
 * the selected fiat and posts the first result to marketData.
 */
package app.onecoin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel
import kotlinx.coroutines.launch
import app.settings.SettingsService
import app.repository.CoinmarketcapRepository
import app.repository.CryptocompareRepository

/**
 * Orchestrates data fetching for the unique coin page.
 */
class OneCoinViewModel(
    val settingsService: SettingsService,
    val cryptocompareRepository: CryptocompareRepository,
    val coinmarketcapRepository: CoinmarketcapRepository
): ViewModel() {

    val chartData = MutableLiveData<List<Entry>>()
    val marketData = MutableLiveData<NorveRoModel>()

    fun getChartData(from: String, to: String, days: Int) {
        viewModelScope.launch {
            val chartData = when {
                // Day 1 requests hourly data with arguments 24 and 1, and 7, 30 and 90 pass
                // through unchanged. Day 91 adds aggregate = 4 and day 100 adds allData = true.
                // Any other value, such as 14, falls back to 7.
                days == 1 -> cryptocompareRepository.getHourlyPair(from, to, 24, 1)
                days in listOf(7, 30, 90) ->
                    cryptocompareRepository.getHistoday(from, to, days)
                days == 91 ->
                    cryptocompareRepository.getHistoday(from, to, 91, aggregate = 4)
                days == 100 ->
                    cryptocompareRepository.getHistoday(from, to, days, allData = true)
                else -> cryptocompareRepository.getHistoday(from, to, 7)
            }

            // Nothing is published when the response or its data is missing
            chartData?.body()?.resultData?.data?.let {
                val entries = mutableListOf<Entry>()
                it.forEach { item ->
                    entries += Entry(item.time.toFloat(), item.close)
                }
                // The qualified name is needed because the local val chartData shadows the
                // LiveData field.
                this@OneCoinViewModel.chartData.value = entries
            }
        }
    }

    suspend fun fetchCoinDetails(id: Int) {
        // Only the first entry of the response map is used. A missing body, missing data or empty
        // map posts nothing, and postValue allows the call from any thread.
        this.coinmarketcapRepository.coinmarketcapService.getQuotesLatest(id, convert = settingsService.getFiatTicker()).body()
            ?.data
            ?.entries
            ?.firstOrNull()
            ?.value
            ?.let { this.marketData.postValue(it) }
    }
}
