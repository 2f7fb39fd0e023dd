/*
 * Reacts to a tapped currency by running saveSelectedTicker for its name in the view model's
 * coroutine scope. Then, when the host is an AppActivity, it stores a pending argument map for the
 * wallet list screen.
 */
package app.fiat

import androidx.lifecycle.viewModelScope
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.fiat_currency.FiatCurrencyFragment
import kotlinx.coroutines.launch

class FiatSelectionHandler(private val fragment: FiatCurrencyFragment) : (FiatCurrencyItem) -> Unit {
    override fun invoke(currencyItem: FiatCurrencyItem) {
        fragment.fiatCurrencyViewModel.apply {
            viewModelScope.launch {
                saveSelectedTicker(fragment.fiatCurrencyViewModel, currencyItem.fiatCurrencyItem.name)
            }
        }

        (fragment.requireActivity() as? AppActivity)?.apply {
            pendingArgs[R.id.navigation_wallets_list] = linkedMapOf("1" to true)
        }
    }
}
