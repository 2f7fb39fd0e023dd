package settings

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util2.AppUtils
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.screens.settings.SettingsFragment
import logging.Logger

/**
 * The two link rows at the bottom of Settings: index 0 opens the wallet app's store page, index 1
 * the web site.
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.context ?: return
        if (index == 0) {
            // The store app is tried first; without one the store's web page opens.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$WALLET_APP_PACKAGE"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                Logger.log("openAppOrGooglePlayPage package=$WALLET_APP_PACKAGE error: $e")
                context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$WALLET_APP_PACKAGE"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } else {
            AppUtils.openInCustomTabOrBrowser(context, Uri.parse(context.getString(R.string.site_url)))
        }
    }

    companion object {
        /** The wallet app the tracker points to (the one the coin screen's "get wallet" opens). */
        const val WALLET_APP_PACKAGE = "com.crypto.multiwallet"
    }
}
