package io.changenow.nowtracker.features.exchangeconnections

import androidx.lifecycle.Observer
import io.changenow.nowtracker.ui.screens.norvero.CryptoFragment

/** Error observers, by kind: 4 shows the retry dialog while the market list failed to load. */
class ExchangeStateObserver(private val fragment: CryptoFragment, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (kind) {
            4 -> if (value == true) fragment.showRetryDialog() else fragment.hideRetryDialog()
        }
    }
}
