/*
 * Logs wallet-related events to Firebase Analytics through one FirebaseAnalytics object kept in
 * AnalyticsInstance. The first tracker built creates that object from the default FirebaseApp's
 * context, and later trackers reuse it. Each event's parameters are packed into a Bundle. The
 * companion object hands out the Amplitude client, which is separate from the Firebase path.
 */
package analytics

import android.os.Bundle

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import tracking.AnalyticsInstance

class AnalyticsTracker() {

    enum class AddWalletType {
        ADD_WALLET_AUTO,
        ADD_WALLET_MANUAL
    }

    var analytics: FirebaseAnalytics

    companion object {
        /** The event client that PortfolioApplication initialises; takes logEvent(name, JSONObject?). */
        @JvmStatic
        fun getInstance(): AmplitudeClient = Amplitude.getInstance()
    }

    /**
     * The unlocked null check skips the lock once the instance exists, and the second check inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    init {
        // Shared instance is created once, guarded by double-checked locking
        if (AnalyticsInstance.instance == null) {
            synchronized(AnalyticsInstance.lock) {
                if (AnalyticsInstance.instance == null) {
                    AnalyticsInstance.instance =
                        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                }
            }
        }
        // The block above guarantees a non-null value here, unless creating the instance threw.
        analytics = AnalyticsInstance.instance!!
    }

    fun trackAddWallet(type: AddWalletType, ticker: String) {
        analytics.logEvent("add_wallet", Bundle().apply {
            // The enum name is lowercased, so ADD_WALLET_MANUAL is logged as "add_wallet_manual".
            putString("add_wallet_type", type.name.lowercase())
            putString("add_wallet_ticker", ticker)
        })
    }

    fun trackEvent(event: String, ticker: String) {
        analytics.logEvent(event, Bundle().apply {
            putString("wallet_buy_sell_ticker", ticker)
        })
    }
}
