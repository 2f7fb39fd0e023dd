/*
 * Loads transactions, balance and estimated value for a wallet item through the interactors and
 * publishes them in LiveData fields for a screen to observe. Each public call launches a coroutine
 * in viewModelScope. updateBalance writes a fetched address balance onto the item before starting
 * updateEstimate, which updates the rate and then the type-specific estimate before publishing the
 * item's estimated value.
 */
package app.wallet.ui

import address.interactor.AddressInteractor
import address.interactor.FirebaseAnalyticsInteractor
import address.interactor.RateCoinInteractor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.changenow.nowtracker.data.model.TxItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import kotlinx.coroutines.launch

class WalletViewModel(
        val addressInteractor: AddressInteractor,
        val rateCoinInteractor: RateCoinInteractor,
        val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor) : ViewModel() {

    val transactions = MutableLiveData<List<TxItem>>()
    val count = MutableLiveData<Int>()
    val estimate = MutableLiveData<Float>()
    val balance = MutableLiveData<Float>()

    private suspend fun getTokenTransactions(addressRoom: TokenRoom) {
        transactions.value = addressInteractor.getTokenTransactions(addressRoom)
    }

    private suspend fun getTransactions(addressRoom: AddressRoom) {
        transactions.value = addressInteractor.getTransactions(addressRoom)
    }

    private fun updateEstimate(item: WalletItem) {
        viewModelScope.launch {
            rateCoinInteractor.rateRepository.updateRate(item)
            // The estimate calls' results are not used; the published value is read from the item
            // once they have finished.
            when(item){
                is AddressRoom -> addressInteractor.addressRepository.getAddressEstimate(item)
                is NonAddressRoom -> addressInteractor.addressRepository.getNonAddressEstimate(item)
                is TokenRoom -> addressInteractor.addressRepository.getTokenEstimate(item)
            }
            this@WalletViewModel.estimate.value = item.estimated
        }
    }

    fun getTransactions(item: WalletItem?) {
        viewModelScope.launch {
            // A null item or a NonAddressRoom matches no branch, so transactions keeps its
            // previous value.
            when(item) {
                is AddressRoom -> getTransactions(item)
                is TokenRoom -> getTokenTransactions(item)
            }
        }
    }

    fun updateBalance(walletItem: WalletItem){
        viewModelScope.launch {
            // Only AddressRoom items fetch a balance here; every other item type goes straight to
            // updateEstimate.
            when (walletItem) {
                is AddressRoom -> {
                    val amount = addressInteractor.getBalance(walletItem)
                    // A null balance leaves the item, balance and estimate unchanged.
                    amount?.let {
                        walletItem.amount = it
                        balance.value = it
                        updateEstimate(walletItem)
                    }
                }
                else -> updateEstimate(walletItem)
            }
        }
    }

}
