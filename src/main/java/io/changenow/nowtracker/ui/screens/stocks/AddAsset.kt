package io.changenow.nowtracker.ui.screens.stocks

import androidx.lifecycle.ViewModelProvider
import shared.SharedViewModel

/** Hands the chosen stock symbol to the screen that asked for an asset and goes back to it. */
fun StockDetailsFragment.addAssetClick(symbol: String) {
    ViewModelProvider(requireActivity(), viewModelFactory)[SharedViewModel::class.java].selectedStock.value = symbol
    parentFragmentManager.popBackStack()
}
