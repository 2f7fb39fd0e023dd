/*
 * Keeps the API, settings and database dependencies and two optional callbacks, for loaded coin
 * models and loading-state changes, which stay null until a caller sets them.
 */
package app.norvero

import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService
import app.settings.SettingsService
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel

class NorveRoRepository(
    private val coinmarketcapApiService: CoinmarketcapApiService,
    private val settingsService: SettingsService,
    private val appDatabase: AppDatabase
) {
    var onCoinsLoaded: ((List<NorveRoModel>) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null
}
