/*
 * Holds exchange connection rows and busy flags as LiveData for a UI. A refresh reloads the list
 * from the repository, while a sync first asks the repository to refresh balances, then reloads
 * the list. isSync is the shared gate: sync requests are ignored while it is true or while the
 * device is offline.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.PortfolioPrefsImpl
import app.repository.CryptocompareRepository
import address.interactor.RateCoinInteractor
import network.NetworkChecker
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import kotlinx.coroutines.launch

class ExchangeConnectionsViewModel(
    val repository: ExchangeConnectionRepository,
    val prefs: PortfolioPrefsImpl,
    val network: NetworkChecker,
    val rateCoinInteractor: RateCoinInteractor,
    val cryptocompareRepository: CryptocompareRepository
) : ViewModel() {

  val connectionsList: MutableLiveData<List<ExchangeConnectionRoom>> = MutableLiveData()

  val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

  val isSync: MutableLiveData<Boolean> = MutableLiveData(false)

  /**
   * Read from prefs once at construction; the toggle keeps the LiveData and prefs in step
   * afterwards.
   */
  val togglerAutoSyncOnStart: MutableLiveData<Boolean> = MutableLiveData(prefs.isConnectionAutoSyncEnabled2())

  fun refreshConnections() {
    viewModelScope.launch {
      // viewModelScope runs on the main dispatcher, so setting value directly here is allowed.
      isRefreshing.value = true
      val list = repository.getExchangeConnectionsForUpdate()
      connectionsList.value = list
      Log.w("develop", "connectionsFound:${list?.size}")
      isRefreshing.value = false
    }
  }

  fun syncConnection(id: Int) {

    // Skip while a sync is already running or there is no connection
    if (!isSync.value!! && network.isConnected()) {
      viewModelScope.launch {
        isSync.value = true
        repository.refreshBalances(id, cryptocompareRepository)
        connectionsList.value = repository.getExchangeConnectionsForUpdate()
        isSync.value = false

      }

    }
  }

  fun syncConnections() {

    // Skip while a sync is already running or there is no connection
    if (!isSync.value!! && network.isConnected()) {
      viewModelScope.launch {
        isSync.value = true
        // Differs from syncConnection only in passing null instead of a connection id.
        repository.refreshBalances(null, cryptocompareRepository)
        connectionsList.value = repository.getExchangeConnectionsForUpdate()
        isSync.value = false
      }
    }
  }

  fun toggleAutoSyncOnStart() {
    // Negates the stored flag, not the LiveData: if prefs hold true, the LiveData becomes false
    // and that value is written back to prefs.
    togglerAutoSyncOnStart.value = !prefs.isConnectionAutoSyncEnabled2()

    prefs.isConnectionAutoSyncEnabled = togglerAutoSyncOnStart.value!!
  }


}
