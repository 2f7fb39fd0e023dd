package brinetix

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.editwallet.EditWalletInteractor
import io.changenow.nowtracker.data.model.SavingResult
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.data.model.norvero.BaseWalletViewItem
import io.changenow.nowtracker.data.model.norvero.NorveRoViewItem
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import javax.inject.Inject
import kotlinx.coroutines.launch
import portfolioedit.PortfolioInteractor
import warning.WarningVisible

/**
 * The newer wallet editor: the asset picked (a market coin or a fiat), the portfolio the position
 * goes into, and the submit of an exchange account (when an API key is typed), an address or a
 * manual amount, saved as this version's wallet editor saves them.
 */
class WalletPositionEditViewModel @Inject constructor(
    private val editWalletInteractor: EditWalletInteractor,
    val portfolioRepository: PortfolioInteractor,
) : ViewModel() {
    val submitEnabled = MutableLiveData(true)
    val buttonText = MutableLiveData(SUBMIT_LABEL)
    val warningVisible = MutableLiveData<WarningVisible>()
    /** The exchange whose keys answered on the last balance check; its logo is shown. */
    val exchangeName = MutableLiveData<String?>()
    /** The ticker of the picked fiat. */
    val fiatTicker = MutableLiveData<String>()
    val resultBundle = MutableLiveData<Bundle>()
    val navigationEvent = MutableLiveData<Event<(NavController) -> Unit>>()
    /** The name of the portfolio a position was just saved into. */
    val portfolioName = MutableLiveData<Event<String>>()

    private var pickedPortfolio: PortfolioRoom? = null
    private var portfolioId: Long? = null
    private var ticker: String? = null
    private var title: String? = null

    suspend fun loadInitialState(pickedPortfolio: PortfolioRoom?) {
        this.pickedPortfolio = pickedPortfolio
        portfolioId = pickedPortfolio?.id ?: portfolioRepository.currentPortfolioId()
        buttonText.value = SUBMIT_LABEL
        warningVisible.value = WarningVisible.CONNECTED
    }

    fun setPortfolioId(id: Long?) {
        portfolioId = id
    }

    fun setTicker(ticker: String) {
        this.ticker = ticker
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun onNewTitle(title: String) = setTitle(title)

    fun setFiatTicker(ticker: String?) {
        if (ticker != null) this.ticker = ticker
    }

    /** A market coin gives the position its ticker and name; a fiat gives them through fiatTicker. */
    fun setFiatViewItem(item: BaseWalletViewItem?) {
        when (item) {
            is FiatCurrencyItem -> {
                title = item.fiatTitle
                fiatTicker.value = item.fiatTicker
            }
            is NorveRoViewItem -> {
                title = item.name
                ticker = item.ticker
            }
        }
    }

    /** Without a picked asset or a ticker there is nothing to add, so submit waits. */
    fun checkEmptyItem(item: BaseWalletViewItem?) {
        submitEnabled.value = item != null || ticker != null
    }

    /** Checks the typed keys: the account's positions are fetched; the exchange's logo shows when they answer. */
    fun onBalanceClicked(apiKey: String, secretKey: String, passphrase: String, exchangeType: ExchangeType) {
        val plugin = Exchanges.plugins[exchangeType] ?: return
        viewModelScope.launch {
            warningVisible.value = WarningVisible.NO_NFT
            val connection = ExchangeConnectionRoom(0, plugin.name, apiKey, secretKey, exchangeType, null, passphrase)
            exchangeName.value = try {
                plugin.requestPortfolio(connection)
                plugin.name
            } catch (e: Exception) {
                null
            }
            warningVisible.value = WarningVisible.CONNECTED
        }
    }

    /**
     * Saves the exchange account when an API key is typed, else the address (or, with no address,
     * the manual amount) under the picked asset. Once saved, the picked portfolio is reported and
     * shown; with none picked the editor closes.
     */
    fun onSubmitClicked(
        address: String,
        amount: String,
        exchangeType: ExchangeType,
        portfolioPicker: PortfolioPicker,
        apiKey: String,
        secretKey: String,
        passphrase: String,
    ) {
        viewModelScope.launch {
            warningVisible.value = WarningVisible.NO_NFT
            val result = if (apiKey.isNotBlank()) {
                val nickname = Exchanges.plugins[exchangeType]?.name ?: exchangeType.name
                editWalletInteractor.addNewExchangeConnection(exchangeType, apiKey, secretKey, nickname, passphrase.ifBlank { null })
            } else {
                editWalletInteractor.addNewWallet(address, title ?: ticker.orEmpty(), ticker.orEmpty(), amount)
            }
            warningVisible.value = WarningVisible.CONNECTED
            if (result == SavingResult.CREATED) {
                val portfolio = pickedPortfolio
                if (portfolio != null) {
                    portfolioPicker.pick(portfolio)
                    portfolioName.value = Event(portfolio.name)
                } else {
                    navigationEvent.value = Event { it.navigateUp() }
                }
            }
        }
    }

    /** Drops the picked asset and the checked exchange, as for a fresh form. */
    fun reset() {
        ticker = null
        title = null
        exchangeName.value = null
        submitEnabled.value = true
        warningVisible.value = WarningVisible.CONNECTED
    }

    companion object {
        const val SUBMIT_LABEL = "Add to portfolio"
    }
}
