package assets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import address.interactor.CmcInteractor
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.FiatCoinItem
import java.util.Locale

/**
 * The assets a new position can be made of: the crypto tab shows the market coins, the fiat tab
 * the fiat currencies; both narrowed by the search text (name or ticker, ignoring case).
 */
class AssetsViewModel(val cmcInteractor: CmcInteractor) : ViewModel() {
    /** The rows of the selected tab that match the search. */
    val assets = MutableLiveData<List<BaseNorveRoItem>>()

    private var all: List<BaseNorveRoItem> = emptyList()
    private var tab = TAB_CRYPTO
    private var query = ""

    fun setAll(items: List<BaseNorveRoItem>) {
        all = items
        publish()
    }

    fun selectTab(position: Int) {
        tab = position
        publish()
    }

    fun search(text: String?) {
        query = text?.trim()?.lowercase(Locale.ROOT) ?: ""
        publish()
    }

    private fun publish() {
        assets.value = all.filter { (it is FiatCoinItem) == (tab == TAB_FIAT) }.filter {
            it.name.lowercase(Locale.ROOT).contains(query) || it.symbol.lowercase(Locale.ROOT).contains(query)
        }
    }

    companion object {
        const val TAB_CRYPTO = 0
        const val TAB_FIAT = 1
    }
}
