/*
 * Keeps portfolio settings in one private SharedPreferences file, "portfolio", opened on first use
 * through a Lazy that every delegate shares. Most settings are private properties backed by
 * delegates, and the interface methods simply read or assign them. The selected portfolio id uses
 * the preferences directly so that a missing key can come back as null.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PortfolioPrefsImpl(context: Context) : PortfolioPrefs {

    private val preferences: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences("portfolio", Context.MODE_PRIVATE)
    }
    private val selectedFiatPref = StringPref(
        preferences = preferences,
        key = "pref_selected_fiat",
        defaultValue = "USD"
    )
    private val coinsListPref = StringPref(
        preferences = preferences,
        key = "pref_coins_list",
        defaultValue = ""
    )
    private val fullListUpdateTimePref = LongPref(
        preferences = preferences,
        key = "PREF_FULL_LIST_UPDATE_TIME",
        defaultValue = 0L
    )
    /**
     * Starts true, so reads stay true until false is stored.
     */
    private val showHideWalletDialogPref = BooleanPref(
        preferences = preferences,
        key = "FIRST_TIME_HIDE_WALLET_DIALOG",
        defaultValue = true
    )
    private val connectionAutoSyncPref = BooleanPref(
        preferences = preferences,
        key = "connectionsAutoSyncEnabled",
        defaultValue = false
    )

    @set:JvmName("storeSelectedFiat") private var selectedFiat by selectedFiatPref
    @set:JvmName("storeCoinsList") private var coinsList by coinsListPref
    /**
     * Needs no rename: its setter, setFullListLastUpdate, matches no interface method.
     */
    private var fullListLastUpdate by fullListUpdateTimePref
    @set:JvmName("storeShowHideWalletDialog") private var isShowHideWalletDialog by showHideWalletDialogPref
    var isConnectionAutoSyncEnabled by connectionAutoSyncPref

    override fun getCoinsList2(): String? = coinsList

    override fun getSelectedFiat2(): String? = selectedFiat

    override fun setFullListUpdateTime(updateTime: Long) {
        fullListLastUpdate = updateTime
    }

    override fun setCoinsList(coinsList: String?) {
        this.coinsList = coinsList
    }

    override fun isShowHideWalletDialog2(): Boolean = isShowHideWalletDialog

    override fun setShowHideWalletDialog(show: Boolean) {
        isShowHideWalletDialog = show
    }

    override fun setSelectedFiat(fiat: String?) {
        selectedFiat = fiat
    }

    override fun getFullListLastUpdate2(): Long = fullListLastUpdate

    fun isConnectionAutoSyncEnabled2() = isConnectionAutoSyncEnabled

    override fun getSelectedPortfolioId(): Long? = preferences.value.let {
        // contains() tells an absent key from a stored 0, so the 0L default is never returned for
        // a missing id.
        if (it.contains(SELECTED_PORTFOLIO_ID)) it.getLong(SELECTED_PORTFOLIO_ID, 0L) else null
    }

    /** Null removes the key. */
    override fun setSelectedPortfolioId(id: Long?) {
        // The first apply is Kotlin's scope function on the editor; the second is Editor.apply(),
        // which writes asynchronously.
        preferences.value.edit().apply {
            if (id == null) remove(SELECTED_PORTFOLIO_ID) else putLong(SELECTED_PORTFOLIO_ID, id)
        }.apply()
    }

    private companion object {
        const val SELECTED_PORTFOLIO_ID = "pref_selected_portfolio_id"
    }

}
