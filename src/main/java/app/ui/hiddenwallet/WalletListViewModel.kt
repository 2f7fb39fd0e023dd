/*
 * Keeps the wallet screen's state in LiveData and reloads it after each change. Construction
 * starts a load, and visibility changes, deletions and connection removals each run in
 * viewModelScope and then reload. A reload collects wallet groups on the IO dispatcher and then
 * stores the string from getWalletBalance in fiatSign. loadWallets can also start an address
 * update.
 */
package app.ui.hiddenwallet

import address.interactor.AddressInteractor
import address.interactor.AnalyticsInteractor
import address.interactor.RateCoinInteractor
import address.interactor.WalletItemsCollector
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.PortfolioPrefsImpl
import app.repository.AddressRepository
import app.repository.CoinmarketcapRepository
import app.repository.CryptocompareRepository
import logging.Logger
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletListViewModel (val addressRepository: AddressRepository,
                           val cryptocompareRepository: CryptocompareRepository,
                           val addressInteractor: AddressInteractor,
                           val analyticsInteractor: AnalyticsInteractor,
                           val prefs: PortfolioPrefsImpl,
                           val exchangeConnectionsRepository: ExchangeConnectionRepository,
                           rateCoinInteractor: RateCoinInteractor) : ViewModel() {

    val wallets = MutableLiveData<List<ContactListGroupItem>>()
    val isLoading = MutableLiveData<Boolean>()
    val isUpdating = MutableLiveData<Boolean>(false)
    val fiatSign = MutableLiveData<String>()

    /**
     * Loading at construction means observers receive data without an explicit call.
     */
    init {
        getWalletsAndSumBalance()
    }

    fun changeWalletVisibility(walletItem: WalletItem) {
        viewModelScope.launch {
            // Exchange positions change through the connection repository, and all other items
            // through the address interactor; both reload afterwards.
            if (walletItem !is PositionOnExchangeConnectionRoom) {
                addressInteractor.changeWalletVisibility(walletItem)
                getWalletsAndSumBalance()
            } else {
                exchangeConnectionsRepository.changeWalletVisibility(walletItem)
                getWalletsAndSumBalance()
            }
        }
    }

    fun deleteAddress(address: WalletItem) {
        viewModelScope.launch {
            addressInteractor.deleteAddress(address)
            getWalletsAndSumBalance()
        }
    }

    /**
     * Loads items and then the balance in one new coroutine per call, so callers return before the
     * data arrives.
     */
    fun getWalletsAndSumBalance() {
        viewModelScope.launch {
            fetchWalletItems()
            fetchWalletBalance()
        }
    }

    fun loadWallets(useCache: Boolean, forceRefresh: Boolean) {
        // The address update runs when the cache is allowed or the last update is older than
        // FRESH_PERIOD_MS; otherwise only the stored list is reloaded and isLoading is cleared.
        // For example, with useCache false and a refresh moments ago, the else branch runs.
        if (useCache || System.currentTimeMillis() - cryptocompareRepository.lastUpdate > CoinmarketcapRepository.FRESH_PERIOD_MS) {
            getWalletsAndSumBalance()
            // The timestamp is set before the update starts, so another call within the period
            // takes the else branch even while this update is running.
            cryptocompareRepository.lastUpdate = System.currentTimeMillis()
            isLoading.value = true
            viewModelScope.launch {
                addressUpdate(forceRefresh)
            }
        } else {
            getWalletsAndSumBalance()
            isLoading.value = false
        }
    }

    private suspend fun fetchWalletItems() {
        // Collection runs on IO; the value is assigned after withContext returns to
        // viewModelScope's main dispatcher, where LiveData.value must be set.
        wallets.value = withContext(Dispatchers.IO) { WalletItemsCollector(addressInteractor).getWalletItems(this) }
    }

    private suspend fun fetchWalletBalance() {
        fiatSign.value = analyticsInteractor.getWalletBalance()
    }

    suspend fun updateAddressRoom(addressRoom: AddressRoom) {
        val balance = addressInteractor.getBalance(addressRoom)
        // A null balance leaves the stored amount unchanged.
        if (balance != null) {
            addressRoom.amount = balance
            Logger.log("updateBalance=${addressRoom.amount}")
        }
    }

    /**
     * coroutineScope suspends until every coroutine started inside it finishes, and a failure in
     * one cancels the others.
     */
    private suspend fun addressUpdate(forceRefresh: Boolean) = coroutineScope {
        with(AddressUpdateContinuation(this@WalletListViewModel, forceRefresh)) { invoke() }
    }

    /** Hides the item, or first asks for confirmation while the hide hint is still due. */
    fun requestHide(item: WalletItem) = HideWalletItemAction(this, item)()

    fun deleteConnection(room: PositionOnExchangeConnectionRoom) {
        viewModelScope.launch {
            exchangeConnectionsRepository.deleteExchangeConnection(room.connection_id)
            // With useCache false, the forced address update only runs once the fresh period has
            // passed.
            loadWallets(false, true)
            getWalletsAndSumBalance()
        }
    }
}
