/*
 * Exposes stocks as a paged flow. A Pager builds a new StocksPagingSource for each refresh, and
 * that source loads pages from the stock API by offset. The view model caches the pages in its
 * scope and wraps each PagingData in a StocksState.
 */
package stocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import io.changenow.nowtracker.data.model.api.eodhd.StockItemInfo
import io.changenow.nowtracker.data.retrofit.service.StockApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

data class StocksState(val stocks: PagingData<StockItemInfo>)

/** US stocks by market capitalization, paged from the screener. */
class StocksViewModel(
    private val stockApiService: StockApiService,
    private val apiToken: String,
) : ViewModel() {
    /**
     * cachedIn comes before map, so a new collector such as a recreated screen gets the cached
     * pages instead of starting a fresh load at offset 0.
     */
    val state: Flow<StocksState> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { StocksPagingSource(stockApiService, apiToken) }
            .flow.cachedIn(viewModelScope).map { StocksState(it) }

    companion object {
        const val PAGE_SIZE = 50
    }
}

/** Pages keyed by offset; a failed or empty answer ends the list. */
class StocksPagingSource(
    private val stockApiService: StockApiService,
    private val apiToken: String,
) : PagingSource<Int, StockItemInfo>() {
    /**
     * With no refresh key, a refresh always starts again at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, StockItemInfo>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StockItemInfo> {
        // The first load has no key; later keys are the offsets worked out in the page below.
        val offset = params.key ?: 0
        return try {
            val response = stockApiService.getStockInfo(apiToken, limit = params.loadSize, offset = offset)
            val items = response.body()?.data
            // A non-success status or a body without data becomes an error carrying the HTTP code.
            if (!response.isSuccessful || items == null) {
                LoadResult.Error(IllegalStateException("Stocks not loaded: HTTP ${response.code()}"))
            } else {
                // Worked keys: with load size 50 and offset 100, prevKey is 50 and 50 items give
                // nextKey 150; offset 0 has no previous page, and an empty page stops appending.
                LoadResult.Page(
                    items,
                    if (offset == 0) null else maxOf(0, offset - params.loadSize),
                    if (items.isEmpty()) null else offset + items.size,
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
