/*
 * Turns coin lists from the pager and the websocket into stored rows, and reports their error or
 * loading flags to one callback. The init block connects both sources to the two private handlers.
 * Each batch gets a price quote in the user's fiat currency. Each row also gets an index that
 * carries on from the ones already stored, so rows from many pages or pushes keep their order in
 * one table. handleRightCallback must be set before either source reports a flag.
 */
package address.interactor

import app.norvero.NorveRoRepository
import app.tellaro.QuoteViewHolder
import app.repository.CoinmarketcapRepository
import app.settings.FiatCurrencyProvider
import app.settings.SettingsService
import logging.Logger
import norvero.NorveRoPager
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel
import io.changenow.nowtracker.data.model.room.CoinRoom
import androidx.paging.Config

class CmcInteractor(
    val pager: NorveRoPager,
    val webSocket: NorveRoRepository,
    val database: AppDatabase,
    val fiatTickerSource: SettingsService,
    val cmcRepository: CoinmarketcapRepository,
    fiatCurrencyProvider: FiatCurrencyProvider
) {
    init {
        pager.onSuccess = { result ->
            insertResultIntoDb(result)
        }
        pager.onError = { isRight ->
            isHandleRight(isRight)
        }
        webSocket.onCoinsLoaded = { coins ->
            insertResultIntoDb(coins)
        }
        webSocket.onLoadingChanged = { isRight ->
            isHandleRight(isRight)
        }
    }


    /**
     * Must be assigned before the pager or websocket reports a flag, because isHandleRight throws
     * when it is null.
     */
    var handleRightCallback: ((Boolean) -> Unit)? = null

    /**
     * Paging settings: page size 50, prefetch distance 50, no placeholders, initial load hint 50,
     * and Int.MAX_VALUE as the max size, so no limit applies.
     */
    val throttler = Config(50, 50, false, 50, Int.MAX_VALUE)

    /**
     * A null list is skipped. An empty list still reaches insertAll, with nothing to write.
     */
    private fun insertResultIntoDb(results: List<NorveRoModel>?) {
        results?.let { coins ->
            val startIndex = database.connectionDao().getNextIndex()
            val fiatTicker = fiatTickerSource.getFiatTicker()

            // Each coin's quote is picked for the fiat ticker read once per batch, so the whole
            // batch uses one currency.
            val list = if (coins.isEmpty()) emptyList() else coins.map { coin ->

                val fiatQuote = QuoteViewHolder.selectFiatQuote(coin.quote, fiatTicker)
                CoinRoom(
                    coin.id, coin.name,
                    coin.symbol, fiatQuote.price, fiatQuote.percent24h,
                    fiatQuote.marketCap
                )
            }

            // Indices carry on from the DAO's next index: with a start of 100 and three coins, the
            // rows get 100, 101 and 102.
            list.forEachIndexed { index, coinRoom ->
                coinRoom.indexInResponse = index + startIndex
            }

            database.connectionDao().insertAll(list)

            Logger.log("insertResultIntoDb: list inserted")
        }
    }

    private fun isHandleRight(isRight: Boolean) {
        // Throws UninitializedPropertyAccessException when no callback is registered.
        handleRightCallback?.invoke(isRight) ?: throw UninitializedPropertyAccessException(
            "lateinit property isHandleRight has not been initialized"
        )
    }

    /**
     * Makes the pager resume from the last id the repository reports.
     */
    suspend fun setLastIndex() {
        val lastId = cmcRepository.getLastId()
        pager.pageIndex = lastId
        Logger.log("setLastIndex = ${pager.pageIndex} thread=${Thread.currentThread()}")
    }
}
