package app.settings

import app.prefs.PortfolioPrefs

/**
 * Settings over the stored preferences, plus a memory cache of the coin list JSON and its time.
 */
class SettingsService(private val prefs: PortfolioPrefs) {

    var json: String = ""
    var lastUpdate: Long = 0L

    val storage = Storage()

    /** The selected fiat ticker, "USD" until one is chosen. */
    fun getFiatTicker(): String = prefs.getSelectedFiat2() ?: "USD"

    fun setFiatTicker(ticker: String) = prefs.setSelectedFiat(ticker)

    /** Persistent copy of the coin list JSON and of the time it was fetched. */
    inner class Storage {
        fun readJson(): String? = prefs.getCoinsList2()
        fun writeJson(json: String) = prefs.setCoinsList(json)
        fun readTimestamp(): Long = prefs.getFullListLastUpdate2()
        fun writeTimestamp(time: Long) = prefs.setFullListUpdateTime(time)
    }
}
