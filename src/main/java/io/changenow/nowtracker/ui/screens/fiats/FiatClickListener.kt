package io.changenow.nowtracker.ui.screens.fiats

import androidx.lifecycle.ViewModelProvider
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import kb.FiatDetailsArgs
import shared.SharedViewModel

/**
 * Opens a fiat's details over the list, with the phone number waiting in the shared view model
 * (empty when there is none).
 */
class FiatClickListener(private val fragment: FiatFragment) {
    fun onFiatClick(item: FiatCurrencyItem) {
        val shared = ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[SharedViewModel::class.java]
        val args = FiatDetailsArgs(item.fiatTicker, shared.fiatPhone.value ?: "")
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, FiatDetailsFragment().apply { arguments = args.toBundle() })
            .addToBackStack(null)
            .commit()
    }
}
