package app.tellaro

import address.interactor.CmcInteractor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
    ).setBoundaryCallback(cmcInteractor.pager).build()

    val searchData = MutableLiveData<List<BaseNorveRoItem>>()
    val recentSearches = MutableLiveData<List<BaseNorveRoItem>>(emptyList())
    val searchQuery = MutableLiveData<String>()

    /** The searchable coins whose symbol or name contains the query, ignoring case. */
    val searchResult: LiveData<List<BaseNorveRoItem>> = MediatorLiveData<List<BaseNorveRoItem>>().apply {
        val update = { _: Any? ->
            val query = searchQuery.value?.trim()?.lowercase() ?: ""
            value = (searchData.value ?: emptyList()).filter {
                it.symbol.lowercase().contains(query) || it.name.lowercase().contains(query)
            }
        }
        addSource(searchData, update)
        addSource(searchQuery, update)
    }

    /** True while the list reloads after a refresh. */
    val loadingState = MutableLiveData(false)

    /** True once a market page failed to load; cleared by a refresh. */
    val errorState = MutableLiveData(false)

    init {
        // The pager and the socket repository report failed loads here.
        cmcInteractor.handleRightCallback = {
            Logger.log("market page load failed, hasNext=$it")
            errorState.postValue(true)
        }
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
     * in the current fiat, also after a failed load left it empty.
     */
    fun reloadEstimates() {
        loadingState.value = true
        errorState.value = false
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                cmcInteractor.pager.pageIndex = 1
                val wasEmpty = cmcInteractor.database.connectionDao().getNextIndex() == 0
                cmcInteractor.database.connectionDao().deleteAll()
                // Emptying an empty table builds no new list, so nothing else asks for the first page.
                if (wasEmpty) cmcInteractor.pager.onZeroItemsLoaded()
            }
            loadSearchData()
            loadingState.value = false
        }
    }
}
