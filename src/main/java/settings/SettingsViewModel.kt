/*
 * ViewModel for the settings screen. getSettingsData builds a fixed, ordered menu on the IO
 * dispatcher and publishes it to settingsLiveData on the main thread, while clearAddresses runs
 * the interactor's clear on IO. Both jobs run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.interactor.FiatCurrencyInteractor
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItemTypes
import io.changenow.nowtracker.data.model.settings.ArrowSettingItem
import io.changenow.nowtracker.data.model.settings.BaseSettingListItem
import io.changenow.nowtracker.data.model.settings.SettingItems
import io.changenow.nowtracker.data.model.settings.SpinnerSettingItem
import io.changenow.nowtracker.data.model.settings.TextSettingItem
import io.changenow.nowtracker.features.backup.BackupSettingsMenuItem
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsSettingsMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(val fiatCurrencyInteractor: FiatCurrencyInteractor,
                        val backupMenuItem: BackupSettingsMenuItem,
                        val exchangeConnectionsSettingsMenuItem: ExchangeConnectionsSettingsMenuItem) : ViewModel() {
    val settingsLiveData: MutableLiveData<List<BaseSettingListItem>> = MutableLiveData()

    fun clearAddresses() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                fiatCurrencyInteractor.clearAddresses()
            }
        }
    }

    /**
     * Each call rebuilds the list with new Spinner, Arrow and Text items but reuses the two
     * injected menu items, so repeated calls emit a fresh list instance.
     */
    fun getSettingsData() {
        viewModelScope.launch {
            val listOfSettigns = withContext(Dispatchers.IO) {
                // valueOf throws IllegalArgumentException if the stored fiat ticker matches no
                // FiatCurrencyItemTypes name, which would fail this coroutine before anything is
                // published.
                return@withContext listOf(
                        SpinnerSettingItem(
                                SettingItems.DEFAULT_CURRENCY,
                                FiatCurrencyItemTypes.valueOf(fiatCurrencyInteractor.settings.getFiatTicker())),
                        exchangeConnectionsSettingsMenuItem,
                        ArrowSettingItem(SettingItems.DATA_PRIVACY),
                        ArrowSettingItem(SettingItems.ABOUT),
                        backupMenuItem,
                        ArrowSettingItem(SettingItems.SUPPORT),
                        ArrowSettingItem(SettingItems.RATE_US),
                        TextSettingItem(SettingItems.CLEAR_DATA)
                )
            }

            // Runs after withContext returns, so it executes on the scope's main dispatcher, where
            // setting value directly is allowed.
            settingsLiveData.value = listOfSettigns
        }
    }
}
