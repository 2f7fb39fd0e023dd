package app.helpers

import android.content.Context
import android.net.Uri
import app.util2.AppUtils

/**
 * Opens the partner's buy page (toTicker, optional receiving address) or sell page (fromTicker,
 * optional amount or refund address) in a custom tab or the browser.
 */
object ExchangeLauncher {
    fun open(
        context: Context,
        toTicker: String? = null,
        address: String? = null,
        fromTicker: String? = null,
        amount: String? = null
    ) {
        val uri = if (fromTicker == null) {
            Uri.parse("https://buy.moonpay.com/").buildUpon()
                .appendQueryParameter("currencyCode", toTicker?.lowercase())
                .apply { if (address != null) appendQueryParameter("walletAddress", address) }
        } else {
            Uri.parse("https://sell.moonpay.com/").buildUpon()
                .appendQueryParameter("baseCurrencyCode", fromTicker.lowercase())
                .apply { if (amount != null) appendQueryParameter("baseCurrencyAmount", amount) }
                .apply { if (address != null) appendQueryParameter("refundWalletAddress", address) }
        }
        AppUtils.openInCustomTabOrBrowser(context, uri.build())
    }
}
