/*
 * Holds the add/edit wallet screen state as LiveData and runs its save operations. The mode
 * setters and setEditing keep title and submitLabel in step with the input mode and the editing
 * flag. addAddress, updateAddress and addExchangeConnection each launch a coroutine in
 * viewModelScope, call EditWalletInteractor (or AddressRepository), and report the outcome through
 * savingResult. addExchangeConnection hands its work to AddConnectionCoroutine, which writes
 * savingResult back into this view model.
 */
package app.brinetix

import address.interactor.FirebaseAnalyticsInteractor
import address.interactor.RateCoinInteractor
import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editwallet.EditWalletInteractor
import app.repository.AddressRepository
import io.changenow.nowtracker.data.model.SavingResult
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.data.model.wallet_edit.TrackWalletType
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.ui.screens.wallet_edit.InputMode
import kotlinx.coroutines.launch

class BrineTixViewModel(
    val addressRepository: AddressRepository,
    val editWalletInteractor: EditWalletInteractor,
    val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    val rateCoinInteractor: RateCoinInteractor,
) : ViewModel() {

    /**
     * Read by the mode setters to choose edit or add wording; changing it directly does not
     * refresh the labels, which is why setEditing re-runs the current mode setter.
     */
    val editing = MutableLiveData(false)
    val exchangeType = MutableLiveData(ExchangeType.BINANCE)

    /**
     * The single observable outcome of every save path here, including the one in
     * AddConnectionCoroutine.
     */
    val savingResult = MutableLiveData<SavingResult>()

    /**
     * Only set when a NonAddressRoom is replaced by a new AddressRoom, so observers can switch to
     * the replacement item.
     */
    val walletItem: MutableLiveData<WalletItem> = MutableLiveData()

    @JvmField val title = MutableLiveData("Add Wallet")
    /**
     * Keeps "Add cryptocurrency" until a mode setter runs, which replaces it with "Add to
     * portfolio" or "Edit cryptocurrency".
     */
    val submitLabel = MutableLiveData("Add cryptocurrency")
    @JvmField val mode = MutableLiveData(InputMode.AUTO)


    fun addAddress(
        label: String,
        address: String,
        ticker: String,
        balance: String,
    ) {
        // viewModelScope cancels this work when the ViewModel is cleared and runs on the main
        // thread, so assigning LiveData.value below is allowed.
        viewModelScope.launch {
            val result = editWalletInteractor.addNewWallet(
                address,
                label,
                ticker,
                balance
            )
            savingResult.value = result
            // The analytics type depends only on the address: for example, address "" with ticker
            // "btc" logs ADD_WALLET_MANUAL, while any non-empty address logs ADD_WALLET_AUTO.
            if (address.isNotEmpty()) {
                firebaseAnalyticsInteractor.analyticsTracker.trackAddWallet(AnalyticsTracker.AddWalletType.ADD_WALLET_AUTO, ticker)
            } else {
                firebaseAnalyticsInteractor.analyticsTracker.trackAddWallet(AnalyticsTracker.AddWalletType.ADD_WALLET_MANUAL, ticker)
            }
        }

    }


    fun setAutoMode() {
        mode.value = InputMode.AUTO
        if (editing.value == true) {
            title.value = "Save Wallet"
            submitLabel.value = "Edit cryptocurrency"
        } else {
            title.value = "Add Wallet"
            submitLabel.value = "Add to portfolio"
        }

    }

    /**
     * The title and label are the same whether editing or not.
     */
    fun setConnectionMode() {
        mode.value = InputMode.CONNECTION
        if (editing.value == true) {
            title.value = "Add Connection"
            submitLabel.value = "Add to portfolio"
        } else {
            title.value = "Add Connection"
            submitLabel.value = "Add to portfolio"
        }
    }


    fun setManualMode() {
        mode.value = InputMode.MANUAL
        if (editing.value == true) {
            title.value = "Save Wallet"
            submitLabel.value = "Edit cryptocurrency"
        } else {
            title.value = "Add Wallet"
            submitLabel.value = "Add to portfolio"
        }
    }

    /**
     * Stores the flag, then re-applies the current mode so the wording matches. For example, with
     * mode AUTO, setEditing(true) gives "Save Wallet" and "Edit cryptocurrency". A null mode
     * leaves the text unchanged.
     */
    fun setEditing(editing: Boolean) {
        this.editing.value = editing
        when (mode.value) {
            InputMode.MANUAL -> setManualMode()
            InputMode.AUTO -> setAutoMode()
            InputMode.CONNECTION -> setConnectionMode()
            null -> {}
        }
    }


    fun updateAddress(
        savedWallet: WalletItem?,
        trackWalletType: TrackWalletType,
        label: String,
        address: String,
        ticker: String,
        balance: String,
    ) {
        viewModelScope.launch {

            // The branch depends on the runtime type of the saved wallet and on the requested
            // tracking type. A null wallet or any other WalletItem subtype matches no branch, so
            // savingResult is left unchanged. The balance is only read in the MANUAL branches.
            when (savedWallet) {
                is AddressRoom -> {
                    when (trackWalletType) {
                        TrackWalletType.AUTO -> {
                            // Mutates the saved object in place before the database call, so it
                            // keeps the new values even if the save fails.
                            savedWallet.apply {
                                this.address = address
                                this.name = label
                                this.ticker = ticker
                            }

                            val success =
                                editWalletInteractor.updateDbAddress(
                                    savedWallet
                                )
                            savingResult.value = when {
                                success -> {
                                    SavingResult.UPDATED
                                }

                                else -> {
                                    SavingResult.ADDRESS_ERROR
                                }
                            }

                        }

                        TrackWalletType.MANUAL -> {
                            // Blank or unparsable input becomes null rather than an error: "12.5"
                            // gives 12.5f, while "" or "abc" gives null.
                            val balanceDouble = balance.toFloatOrNull()
                            // A fresh NonAddressRoom is built from the form values rather than
                            // derived from savedWallet.
                            val nonAddressRoom = NonAddressRoom(
                                0,
                                label,
                                ticker,
                                "",
                                balanceDouble
                            )
                            val success = editWalletInteractor.updateDbNonAddress(
                                nonAddressRoom
                            )
                            if (!success) {
                                savingResult.setValue(SavingResult.BALANCE_ERROR)
                            } else {

                                // updateAddress is called on the original savedWallet only after
                                // the manual record has been saved.
                                addressRepository.updateAddress(savedWallet)
                                savingResult.setValue(SavingResult.UPDATED)
                            }
                        }
                    }

                }

                is NonAddressRoom -> {
                    when (trackWalletType) {
                        TrackWalletType.AUTO -> {
                            // Only address, name and ticker are given; every other AddressRoom
                            // field takes its constructor default.
                            val addressRoom =
                                AddressRoom(address = address, name = label, ticker = ticker)

                            val success =
                                editWalletInteractor.updateDbAddress(
                                    addressRoom
                                )

                            if (!success) {
                                savingResult.value = SavingResult.ADDRESS_ERROR
                            } else {
                                // On success, the old manual item is passed to updateNonAddress.
                                // walletItem is then set to the new AddressRoom before
                                // savingResult changes, so an observer of savingResult already
                                // sees the replacement.
                                addressRepository.updateNonAddress(savedWallet)
                                walletItem.value = addressRoom
                                savingResult.value = SavingResult.UPDATED
                            }

                        }

                        TrackWalletType.MANUAL -> {

                            savedWallet.apply {
                                // Same parse as the AddressRoom manual case: an invalid balance
                                // stores a null amount.
                                this.amount = balance.toFloatOrNull()
                                this.name = label
                                this.ticker = ticker
                            }

                            val success = editWalletInteractor.updateDbNonAddress(savedWallet)
                            if (!success) {
                                savingResult.setValue(SavingResult.BALANCE_ERROR)
                            } else {
                                savingResult.setValue(SavingResult.UPDATED)
                            }
                        }
                    }
                }

                is HiddenWalletRoom -> {
                    // Wallets that belong to a family are left unchanged
                    if (savedWallet.family.isNotEmpty()) {
                        // Reports the wallet as not saved, using the same error as a failed save
                        // of this type.
                        savingResult.value = if (trackWalletType == TrackWalletType.AUTO) SavingResult.ADDRESS_ERROR else SavingResult.BALANCE_ERROR
                        // return@launch ends only this coroutine, so none of the hidden-wallet
                        // updates below run.
                        return@launch
                    }
                    // Both tracking types update the hidden wallet in place through
                    // updateDbHiddenAddress. They differ only in the fields written and in the
                    // error reported: ADDRESS_ERROR for AUTO, BALANCE_ERROR for MANUAL.
                    when (trackWalletType) {
                        TrackWalletType.AUTO -> {

                            savedWallet.apply {
                                this.address = address
                                this.name = label
                                this.ticker = ticker
                            }

                            val success =
                                editWalletInteractor.updateDbHiddenAddress(
                                    savedWallet
                                )

                            savingResult.value = when {
                                success -> {
                                    SavingResult.UPDATED
                                }

                                else -> {
                                    SavingResult.ADDRESS_ERROR
                                }
                            }

                        }

                        TrackWalletType.MANUAL -> {
                            savedWallet.apply {
                                this.amount = balance.toFloatOrNull()
                                this.name = label
                                this.ticker = ticker
                            }

                            val success = editWalletInteractor.updateDbHiddenAddress(savedWallet)

                            savingResult.setValue(if (success) SavingResult.UPDATED else SavingResult.BALANCE_ERROR)
                        }
                    }
                }
            }

        }
    }


    fun addExchangeConnection(
        exchangeType: ExchangeType,
        label: String,
        apiKey: String,
        secretKey: String
    ) {
        viewModelScope.launch {
            // run() suspends inside this coroutine. apiKey fills AddConnectionCoroutine's address
            // parameter and secretKey fills its balance parameter.
            AddConnectionCoroutine(
                exchangeType,
                this@BrineTixViewModel,
                label,
                apiKey,
                secretKey
            ).run()
        }
    }
}
