package txdetails

import address.interactor.AddressInteractor
import androidx.lifecycle.ViewModel
import app.repository.AddressRepository

/** View model of the transaction details screen; the screen reads nothing from it yet. */
class TxDetailsViewModel(
    val addressRepository: AddressRepository,
    val addressInteractor: AddressInteractor
) : ViewModel()
