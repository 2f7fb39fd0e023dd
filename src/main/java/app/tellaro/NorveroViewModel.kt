package app.tellaro

import address.interactor.CmcInteractor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Market list: coins are paged from the coins table, which the interactor's pager fills from the
 * network page by page. The search list is the full cached currency list.
 */
class NorveroViewModel(private val cmcInteractor: CmcInteractor) : ViewModel() {

    val currenciesList: LiveData<PagedList<NorveroItemBindable>> = LivePagedListBuilder(
        cmcInteractor.database.connectionDao().getCoinsDataSourceFactory().map { coin ->
            NorveRoItem(coin.id, coin.name, coin.symbol, fiatAmount = coin.price, marketCap = coin.marketCap,
                fiatSign = cmcInteractor.fiatTickerSource.getFiatTicker(), delta = coin.percent24h) as NorveroItemBindable
        },
        cmcInteractor.throttler
    ).setBoundaryCallback(cmcInteractor.preferences).build()

    val searchData = MutableLiveData<List<BaseNorveRoItem>>()
    val recentSearches = MutableLiveData<List<BaseNorveRoItem>>(emptyList())
    val searchQuery = MutableLiveData<String>()

    init {
        // The pager and the socket repository report failed loads here.
        cmcInteractor.handleRightCallback = { Logger.log("market page load failed, hasNext=$it") }
        loadSearchData()
    }

    private fun loadSearchData() {
        viewModelScope.launch {
            searchData.value = cmcInteractor.cmcRepository.getCurrencies()
        }
    }

    /** A picked search result goes first in the recent list, without duplicates. */
    fun addRecentSearch(item: BaseNorveRoItem) {
        recentSearches.value = (listOf(item) + (recentSearches.value ?: emptyList()).filter { it.symbol != item.symbol }).take(10)
    }

    /**
     * Drops the stored prices and the paging position, so the list reloads from the first page
     * in the current fiat.
     */
    fun reloadEstimates() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                cmcInteractor.preferences.pageIndex = 1
                cmcInteractor.database.connectionDao().deleteAll()
            }
            loadSearchData()
        }
    }
}
