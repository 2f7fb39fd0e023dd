package app.brinetix

import android.view.View

import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment

/**
 * Given an exchange plugin, shows the price field's right area and icon only when the plugin
 * provides an API barcode. It shows the fee field only when the plugin requires a passphrase, and
 * otherwise it sets each of them to GONE.
 */
class PluginVisibilityUpdater(
    val fragment: BrineTixFragment
): (BaseExchangePlugin<*, *>) -> Unit  {
    override fun invoke(plugin: BaseExchangePlugin<*, *>) {
        val apiVisibility = plugin.providesApiBarcode().let {
            if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        val toolbarBinding = fragment.binding.priceField.binding
        // When the price field has no binding, only the fee field is updated.
        if (toolbarBinding != null) {
            toolbarBinding.rightArea.visibility = apiVisibility
            toolbarBinding.rightIcon.visibility = apiVisibility
        }
        fragment.binding.feeField.visibility =
            if (plugin.requirePassphrase()) View.VISIBLE else View.GONE
    }
}
