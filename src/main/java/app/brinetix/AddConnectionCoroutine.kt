/*
 * Saves a new exchange connection through the view model's EditWalletInteractor, publishes the
 * SavingResult on the view model and logs an "add_exchange_connection" analytics event;
 * BrineTixViewModel passes the API key in as address and the secret key as balance.
 */
package app.brinetix

import com.google.firebase.analytics.ktx.logEvent
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges

class AddConnectionCoroutine(
    private val exchangeType: ExchangeType,
    private val viewModel: BrineTixViewModel,
    private val label: String,
    private val address: String,
    private val balance: String,
) {
    suspend fun run() {


        // If no plugin is registered for this ExchangeType, nothing is saved, published or logged.
        val exchange = Exchanges.plugins[exchangeType] ?: return
        val result = viewModel.editWalletInteractor.addNewExchangeConnection(exchangeType, address, balance, exchange.name, label)
        viewModel.savingResult.value = result
        val firebaseAnalytics = viewModel.firebaseAnalyticsInteractor.analyticsTracker.analytics
        firebaseAnalytics.logEvent("add_exchange_connection") {
            param("add_exchange_type", exchangeType.name)
        }
    }

}
