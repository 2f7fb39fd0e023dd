package listeners

import android.net.Uri
import android.view.View
import app.util2.AppUtils
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment

/** Opens the exchange's "create an API key" page, when the plugin has one. */
class CoinItemClickListener(
    private val plugin: BaseExchangePlugin<*, *>,
    private val fragment: BrineTixFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val link = plugin.addAccountLink() ?: return
        AppUtils.openInCustomTabOrBrowser(fragment.requireContext(), Uri.parse(link))
    }
}
