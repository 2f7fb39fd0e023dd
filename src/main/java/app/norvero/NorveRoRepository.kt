package app.norvero

import app.api.NorveRoApi
import app.settings.SettingsService
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel

class NorveRoRepository(
    private val coinmarketcapApiService: NorveRoApi,
    private val settingsService: SettingsService,
    private val appDatabase: AppDatabase
) {
    /**
     * Both callbacks are optional listeners and stay null until a caller assigns them.
     */
    var onCoinsLoaded: ((List<NorveRoModel>) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null
}
