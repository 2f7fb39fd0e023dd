/*
 * Holds the chosen exchange's name and type. selectedExchange returns the same LiveData object as
 * exchangeType.
 */
package app.ui.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.changenow.nowtracker.features.exchangeconnections.ExchangeType

class ExchangeChooserViewModel : ViewModel() {
    val exchangeName = MutableLiveData<String>()
    val exchangeType = MutableLiveData<ExchangeType>()
    val selectedExchange: MutableLiveData<ExchangeType> get() = exchangeType
}
