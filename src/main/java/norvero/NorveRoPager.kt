package norvero

import api.CoinCapApi
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import service.SettingsService
import x1.d0_2

/**
 * Pages coin data in blocks of 50 and reports each loaded block through onSuccess.
 */
class NorveRoPager(
    private val repository: CoinCapApi,
    private val itemSource: SettingsService
) : d0_2.a_2<NorveroItemBindable>() {

    var pageIndex = 1

    var onSuccess: ((list: List<NorveRoModel>) -> Unit)? = null
    var onError: ((hasNext: Boolean) -> Unit)? = null

    /**
     * Always fetches from start 1, independent of pageIndex. Failures here reach onError with
     * true.
     */
    override fun b() {
        bd.a_2.a("onZeroItemsLoaded called")
        repository.fetchCoins(1, 50, itemSource.currency())
            .b { it.result }
            .f(va.a_2.a)
            .d({ list -> onSuccess?.invoke(list) }, { t -> onError?.invoke(true) })
    }

    override fun a(itemAtEnd: NorveroItemBindable) {
        bd.a_2.a("onItemAtEndLoaded called pageIndex=$pageIndex")
        // Starts fetched after the first block: 51, 101, 151, 201. At 201 the check fails and
        // loading stops.
        if (pageIndex < 200) {
            pageIndex += 50

            // Failures here only print a stack trace; onError is never called.
            repository.fetchCoins(pageIndex, 50, itemSource.currency())
                .b { it.result }
                .f(va.a_2.a)
                .d({ list -> onSuccess?.invoke(list) }, { it.printStackTrace() })
        }
    }
}
