package app.prefs

interface PortfolioPrefs {

    fun getCoinsList2(): String?

    fun getSelectedFiat2(): String?

    fun setFullListUpdateTime(updateTime: Long)

    fun setCoinsList(coinsList: String?)

    fun isShowHideWalletDialog2(): Boolean

    fun setShowHideWalletDialog(show: Boolean)

    fun setSelectedFiat(fiat: String?)

    fun getFullListLastUpdate2(): Long

    /** The portfolio whose positions are shown; null when none is chosen. */
    fun getSelectedPortfolioId(): Long?

    fun setSelectedPortfolioId(id: Long?)
}
