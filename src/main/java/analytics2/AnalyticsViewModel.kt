/*
 * Loads analytics groups, the wallet balance and estimates through AnalyticsInteractor and
 * publishes them as LiveData for the analytics screen. Creating the model starts a group load, the
 * interactor's coroutine, a balance load and an estimate update all at once. updateData hands a
 * successful estimate to updateEstimate, which regroups and refreshes the balance again. Each task
 * adds a key to loadingKeys before it launches and removes it when done, so a non-empty set means
 * work is still pending.
 */
package analytics2

import address.interactor.AnalyticsInteractor
import address.interactor.GroupByCoroutine
import address.interactor.UpdateEstimatesContinuation
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CoinSource
import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyticsViewModel(private val analyticsInteractor: AnalyticsInteractor) : ViewModel() {
    val amount = MutableLiveData<Float?>()
    val groups = MutableLiveData<List<AnalyticsGroup>>()
    val balance = MutableLiveData<String?>()
    val isEmpty = MutableLiveData<Boolean?>()
    val status = MutableLiveData<Int?>()
    val isError = MutableLiveData<Boolean?>()
    /**
     * Holds the names of tasks still running; a network error in updateData empties it.
     */
    val loadingKeys = MutableLiveData(mutableSetOf<String>())
    @JvmField val sortOrder = MutableLiveData(CoinSource.BY_TICKER)
    @JvmField val header = MutableLiveData("Group by ticker")

    init {
        loadGroups()
        addLoadingKey("estimates")
        viewModelScope.launch {
            analyticsInteractor.initCoroutine(this@AnalyticsViewModel)
        }
        getWalletBalance()
        updateData()
    }

    private fun addLoadingKey(key: String) {
        loadingKeys.value?.add(key)
        // Mutating the set in place doesn't notify observers, so the same instance is reassigned
        // to trigger them.
        loadingKeys.value = loadingKeys.value
    }

    private fun removeLoadingKey(key: String) {
        loadingKeys.value?.remove(key)
        loadingKeys.value = loadingKeys.value
    }


    // Load groups for the selected sort order
    fun loadGroups() {
        addLoadingKey("groups")
        viewModelScope.launch {
            // Grouping runs on the IO dispatcher, and a null sort order falls back to BY_TICKER.
            val groupsList = withContext(Dispatchers.IO) {
                address.interactor.GroupByCoroutine(sortOrder.value ?: CoinSource.BY_TICKER, analyticsInteractor)(this)
            }
            // An empty result only sets isEmpty, leaving the previous groups and the error flag
            // unchanged.
            if (groupsList.isNotEmpty()) {
                groups.value = groupsList
                isEmpty.value = false
                isError.value = false
            } else {
                isEmpty.value = true
            }
            removeLoadingKey("groups")
        }
    }

    // Load the user's wallet balance
    fun getWalletBalance() {
        addLoadingKey("balance")
        viewModelScope.launch {
            balance.value = analyticsInteractor.getWalletBalance()
            removeLoadingKey("balance")
        }
    }

    // Update estimates and groups when a new amount is provided
    suspend fun updateEstimate(input: Float?) {
        // The amount is published first. Null or 0 skips regrouping and sets status 0; any other
        // value reloads the groups and sets status 1. Both paths clear the error and reload the
        // balance.
        amount.value = input
        if (input != 0f && input != null) {
            val updatedGroups = withContext(Dispatchers.IO) {
                address.interactor.GroupByCoroutine(sortOrder.value ?: CoinSource.BY_TICKER, analyticsInteractor)(this)
            }
            groups.value = updatedGroups
            status.value = 1
            isError.value = false
            getWalletBalance()
        } else {
            status.value = 0
            isError.value = false
            getWalletBalance()
        }
    }

    /** The portfolio a slide of the analytics pager shows; this version's wallets belong to none. */
    val portfolioId = MutableLiveData<Long?>()

    fun setPortfolioId(id: Long?) {
        portfolioId.value = id
    }

    /** Reloads the groups and the balance for the portfolio shown. */
    suspend fun loadPortfolio(id: Long?) {
        // loadGroups and getWalletBalance each launch their own coroutine, so this returns before
        // either finishes.
        setPortfolioId(id)
        loadGroups()
        getWalletBalance()
    }

    // Update estimates asynchronously
    fun updateData() {
        addLoadingKey("data")
        viewModelScope.launch {
            // Only Success and NetworkError are handled. A network error sets isError and empties
            // every loading key so no pending key lingers.
            when (val result = withContext(Dispatchers.IO) {
                address.interactor.UpdateEstimatesContinuation(analyticsInteractor)()
            }) {
                is AnalyticsInteractor.Result.Success -> {
                    updateEstimate(result.data)
                }
                is AnalyticsInteractor.Result.NetworkError -> {
                    isError.value = true
                    loadingKeys.value?.clear()
                    loadingKeys.value = loadingKeys.value
                }
                else -> {}
            }
            removeLoadingKey("data")
        }
    }
}
