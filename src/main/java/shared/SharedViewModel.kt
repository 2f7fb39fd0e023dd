package shared

import address.interactor.CmcInteractor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsService
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState
import io.changenow.nowtracker.data.model.wallet_edit.TrackWalletType
import kotlinx.coroutines.launch

/**
 * Activity-scoped state the screens hand to each other: the selected fiat, the coin list, the coin
 * or wallet being opened and the state the wallet edit screen starts from.
 */
class SharedViewModel(
    val settingsService: SettingsService,
    val cmcInteractor: CmcInteractor
) : ViewModel() {
    val keyboardVisible = MutableLiveData<Boolean>()

    /** The positions list's loading flag: true while loadPortfolio runs. */
    val isLoading = MutableLiveData<Boolean>()

    /** The title of the asset last picked for the wallet editor. */
    val selectedTitle = MutableLiveData<String>()

    /** An asset a screen left for the wallet editor; the editor clears it once open. */
    val pendingItem = MutableLiveData<io.changenow.nowtracker.data.model.norvero.BaseWalletViewItem?>()

    /** The edit state the wallet editor opens with (the one updateEditState sets). */
    val editState: MutableLiveData<BrineTixState> get() = brineTixState

    /** The last wallet selected; unlike selectedWallet it never holds null. */
    val currentWallet: LiveData<WalletItem> by lazy {
        androidx.lifecycle.MediatorLiveData<WalletItem>().apply { addSource(selectedWallet) { if (it != null) value = it } }
    }

    fun selectItem(item: io.changenow.nowtracker.data.model.norvero.BaseWalletViewItem?) {
        selectedItem.value = item
    }

    /** Loads the coins and fiats the wallet editor offers, with isLoading set meanwhile. */
    suspend fun loadPortfolio() {
        isLoading.value = true
        try {
            loadContactGroups()
        } finally {
            isLoading.value = false
        }
    }

    /** Gets the coin list ready for the wallet editor, which opens right after. */
    suspend fun prepareEditState() = loadContactGroups()


    /** The selected fiat ticker; observers re-render amounts when it changes. */
    val currencyData = MutableLiveData(settingsService.getFiatTicker())

    /** The last estimate a wallet screen showed, re-rendered on a currency change. */
    var currentAmount: Float? = null

    /** Market coins followed by the fiat currencies. */
    val norveRoItems = MutableLiveData<List<BaseNorveRoItem>>()
    val coinSelection: LiveData<List<BaseNorveRoItem>> get() = norveRoItems

    /** The coin opened from the market list. */
    val selectedCoin = MutableLiveData<NorveroItemBindable>()

    /** The wallet opened from the wallets list; the edit screen republishes it once saved. */
    val selectedWallet = MutableLiveData<WalletItem?>()
    val editedWallet: MutableLiveData<WalletItem?> get() = selectedWallet

    /** What the wallet edit screen opens with: a wallet to edit and/or a preselected ticker. */
    val brineTixState = MutableLiveData<BrineTixState>()
    val balanceUpdate: LiveData<BrineTixState> get() = brineTixState

    /** The kind of wallet last saved; the wallets list reloads when it is set. */
    val trackWalletType = MutableLiveData<TrackWalletType>()
    val refreshTrigger: LiveData<TrackWalletType> get() = trackWalletType

    /** The phone number a fiat details screen sends to; the details screen clears it when opened. */
    val fiatPhone = MutableLiveData<String?>()

    /** The stock symbol chosen as a new asset. */
    val selectedStock = MutableLiveData<String?>()

    val resetEvent = MutableLiveData<Boolean?>()
    val navigateEvent = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<Boolean>()

    fun getCurrency(): String = settingsService.getFiatTicker()

    fun getFiat(): String = getCurrency()

    fun currentFiat(): String = getCurrency()

    fun updateEditState(state: BrineTixState) {
        brineTixState.value = state
    }

    fun loadCurrencies() {
        viewModelScope.launch { loadContactGroups() }
    }

    /** Loads the coins and fiats the selectors offer. */
    suspend fun loadContactGroups() {
        norveRoItems.value = cmcInteractor.cmcRepository.getCurrenciesWithFiats()
    }

    /** The asset opened or picked on the newer screens (market list, wallet editor). */
    val selectedItem = MutableLiveData<io.changenow.nowtracker.data.model.norvero.BaseWalletViewItem?>()

    /** The coins the market search offers (the list loadCurrencies fills). */
    val walletItems: LiveData<List<BaseNorveRoItem>> get() = norveRoItems

    /** The selected fiat: the market list reloads its prices when it changes. */
    val walletUpdates: LiveData<String> get() = currencyData
}
