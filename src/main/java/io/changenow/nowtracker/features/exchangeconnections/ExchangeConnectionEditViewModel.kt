/*
 * Holds one exchange connection record for an edit screen and runs repository calls for it in the
 * view model's coroutine scope. startEditConnection has to finish loading the record into
 * exchangeEntity before delete or save can act, because both read that value when their coroutine
 * runs and do nothing while it is null.
 */
package io.changenow.nowtracker.features.exchangeconnections

import address.interactor.RateCoinInteractor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CryptocompareRepository
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import kotlinx.coroutines.launch

class ExchangeConnectionEditViewModel(val repo: ExchangeConnectionRepository,
                                      val rateCoinInteractor: RateCoinInteractor,
                                      val cryptocompareRepository: CryptocompareRepository?)
    : ViewModel() {

    val exchangeEntity = MutableLiveData<ExchangeConnectionRoom>()


    fun deleteConnection() {
        viewModelScope.launch {
            // The value is read when the coroutine runs, so if no connection has been loaded yet
            // nothing is deleted.
            exchangeEntity.value?.let { entity ->
                repo.deleteExchangeConnection(entity)
            }
        }
    }

    fun saveConnection() {
        viewModelScope.launch {
            exchangeEntity.value?.let { entity ->
                repo.saveConnectionAfterEdit(entity)
                // The portfolio is pulled only after the save call returns, and with true as the
                // flag, unlike the test call.
                repo.pullConnectionPortfolio(entity, true, cryptocompareRepository)
            }
        }
    }

    fun startEditConnection(connectionId: Int) {
        viewModelScope.launch {
            val entity = repo.getExchangeConnectionById(connectionId)
            exchangeEntity.value = entity
        }
    }

    fun testConnection(entity: ExchangeConnectionRoom, function: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Success is reported only as whether the pull returned a non-null result, and the
            // callback runs on the main thread of viewModelScope.
            val result = repo.pullConnectionPortfolio(entity, false, cryptocompareRepository)
            function(result != null)
        }
    }
}
