/*
 * Paging boundary callback that fetches currency pages of 50 from the API and hands each list to
 * onSuccess, or calls onError with true on failure. An empty list triggers a fetch from index 1,
 * and reaching the end advances pageIndex before requesting the next page. Results arrive on the
 * IO scheduler thread, since nothing moves them back to the main thread. Results are dropped while
 * the callbacks are null.
 */
package norvero

import androidx.paging.PagedList
import app.settings.SettingsService
import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NorveRoPager(
    private val repository: CoinmarketcapApiService,
    private val itemSource: SettingsService
) : PagedList.BoundaryCallback<NorveroItemBindable>() {

    var pageIndex = 1

    var onSuccess: ((list: List<NorveRoModel>) -> Unit)? = null
    var onError: ((hasNext: Boolean) -> Unit)? = null

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded called")
        repository.getCurrenciesObs(1, 50, itemSource.getFiatTicker())
            .map { it.data }
            .subscribeOn(Schedulers.io())
            .subscribe({ list -> onSuccess?.invoke(list) }, { t -> onError?.invoke(true) })
    }

    override fun onItemAtEndLoaded(itemAtEnd: NorveroItemBindable) {
        Timber.d("onItemAtEndLoaded called pageIndex=$pageIndex")
        // pageIndex runs 1, 51, 101, 151, 201, and at 201 the check fails, so at most four
        // end-of-list requests are made. onZeroItemsLoaded never resets this counter.
        if (pageIndex < 200) {
            pageIndex += 50

            // Failures here print a stack trace, step pageIndex back and reach onError with true.
            repository.getCurrenciesObs(pageIndex, 50, itemSource.getFiatTicker())
                .map { it.data }
                .subscribeOn(Schedulers.io())
                .subscribe({ list -> onSuccess?.invoke(list) }, {
                    it.printStackTrace()
                    pageIndex -= 50
                    onError?.invoke(true)
                })
        }
    }
}
