/*
 * Backs the add-connection screen. testConnection fetches a portfolio for an unsaved entity with
 * the flag false and reports success as a non-null result, while saveConnection inserts the entity
 * and then fetches its portfolio with the flag true. Both run in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package io.changenow.nowtracker.features.exchangeconnections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.interactor.RateCoinInteractor
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import kotlinx.coroutines.launch
import app.repository.CryptocompareRepository

class ExchangeConnectionAddViewModel(
        val repo: ExchangeConnectionRepository,
        val rateCoinInteractor: RateCoinInteractor,
        val cryptocompareRepository: CryptocompareRepository
) : ViewModel() {

    fun saveConnection(entity: ExchangeConnectionRoom) {
        // The insert and the portfolio pull run in order within one coroutine, so the pull starts
        // only after the insert call returns.
        viewModelScope.launch {
            repo.insertExchangeConnection(entity)
            repo.pullConnectionPortfolio(entity, true, cryptocompareRepository)
        }
    }

    fun testConnection(entity: ExchangeConnectionRoom, function: (connectionSuccess: Boolean) -> Unit) {
        viewModelScope.launch {
            val portfolio = repo.pullConnectionPortfolio(entity, false, cryptocompareRepository)
            // viewModelScope runs on the main dispatcher, so the callback may touch views
            // directly; it is not called if the scope is cancelled first.
            function(portfolio != null)
        }
    }
}
