package io.changenow.nowtracker.ui.screens.wallet

import androidx.fragment.app.FragmentActivity
import app.helpers.ExchangeLauncher

/** Buy (default) or sell this ticker at the partner's page. */
fun FragmentActivity.startMoonPay(ticker: String, sell: Boolean = false, address: String? = null) {
    if (sell) ExchangeLauncher.open(this, fromTicker = ticker, address = address)
    else ExchangeLauncher.open(this, toTicker = ticker, address = address)
}
