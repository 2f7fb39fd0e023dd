package walletlist

import address.interactor.AddressInteractor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.PortfolioPrefs
import app.repository.CryptocompareRepository
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Positions of the selected portfolio: the stored addresses, tokens, manual entries and exchange
 * positions that are not hidden, filtered by the search text. This version's database ties no
 * position to a portfolio, so every portfolio page lists the same positions.
 */
class WalletsViewModel(
    private val addressInteractor: AddressInteractor,
    private val cryptocompareRepository: CryptocompareRepository,
    private val preferences: PortfolioPrefs,
) : ViewModel() {
    val selectedPortfolioId = MutableLiveData(preferences.getSelectedPortfolioId())
    val isLoading = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    val hasPositions = MutableLiveData(true)
    val positions = MutableLiveData<List<WalletItem>>(emptyList())

    private var allPositions: List<WalletItem> = emptyList()
    private var query: String? = null

    fun loadPositions(portfolioId: Long?) {
        selectedPortfolioId.value = portfolioId
        refresh(false, true)
    }

    /** Reloads the positions; forced, the exchange balances are pulled first. A failure shows the error line. */
    fun refresh(force: Boolean, showLoading: Boolean) {
        viewModelScope.launch {
            isLoading.value = showLoading
            try {
                if (force) addressInteractor.exchangeConnectionRepository.refreshBalances(null, cryptocompareRepository)
                reload()
                hasError.value = false
            } catch (e: Exception) {
                hasError.value = true
            }
            isLoading.value = false
        }
    }

    fun onQueryTextChange(newQuery: String?) {
        query = newQuery
        publish()
    }

    /** Hides the position, unless the hide hint is still due: the hint is then marked shown and the position waits for confirmPendingItem. */
    suspend fun handleItem(item: WalletItem) {
        if (preferences.isShowHideWalletDialog2()) preferences.setShowHideWalletDialog(false) else hide(item)
    }

    fun confirmPendingItem(item: WalletItem) {
        viewModelScope.launch { hide(item) }
    }

    fun removeItem(item: WalletItem) {
        viewModelScope.launch {
            if (item is PositionOnExchangeConnectionRoom) {
                addressInteractor.exchangeConnectionRepository.deleteExchangeConnection(item.connection_id)
            } else {
                addressInteractor.deleteAddress(item)
            }
            reload()
        }
    }

    /** A tap or transfer row carries no position of its own: the list is reloaded to show the stored state. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun handleAction(actionType: WalletListActionType) = reload()

    private suspend fun hide(item: WalletItem) {
        if (item is PositionOnExchangeConnectionRoom) {
            addressInteractor.exchangeConnectionRepository.changeWalletVisibility(item)
        } else {
            addressInteractor.changeWalletVisibility(item)
        }
        reload()
    }

    private suspend fun reload() {
        val database = addressInteractor.addressRepository.database
        allPositions = withContext(Dispatchers.IO) {
            database.addressDao().getAllAddresses() + database.regexDao().getAll() +
                database.nonAddressDao().getAll() +
                (addressInteractor.exchangeConnectionRepository.getPositionsOnExchanges(false) ?: emptyList())
        }
        publish()
    }

    private fun publish() {
        val text = query
        positions.value = if (text.isNullOrBlank()) allPositions else allPositions.filter {
            it.name.contains(text, ignoreCase = true) || it.ticker.contains(text, ignoreCase = true)
        }
        hasPositions.value = allPositions.isNotEmpty()
    }
}
