package app.repository

import address.interactor.AnalyticsInteractor
import app.core.repository.BaseRepository
import app.settings.SettingsService
import io.changenow.nowtracker.data.model.RespExch
import io.changenow.nowtracker.data.model.api.cryptocompare.CryptocompareHistodayResult
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.data.retrofit.service.CryptocompareService
import java.io.IOException
import network.NetworkChecker
import retrofit2.Response

/**
 * Fiat rates and price history from CryptoCompare.
 */
class CryptocompareRepository(
    private val service: CryptocompareService,
    private val networkChecker: NetworkChecker,
    private val settingsService: SettingsService
) : BaseRepository() {

    companion object {
        const val API_KEY = "YOUR_CRYPTOCOMPARE_API_KEY"
    }

    /** When rates were last refreshed, in milliseconds; 0 before the first refresh. */
    var lastUpdate: Long = 0L

    /**
     * The price of one ticker in the fiat: SuccessExchange, NetworkError when offline or on an I/O
     * failure, Failure on any other error.
     */
    suspend fun getExchangeResult(ticker: String, fiat: String): AnalyticsInteractor.Result {
        if (!networkChecker.isConnected()) return AnalyticsInteractor.Result.NetworkError("no connection")
        return try {
            val p = service.getPrice(ticker, fiat)
            AnalyticsInteractor.Result.SuccessExchange(RespExch(p.priceUsd, p.priceEur, p.priceRur, p.priceGbp,
                p.priceSek, p.priceInr, p.priceCny, p.priceHkd, p.priceJpy, p.pricePkr))
        } catch (e: IOException) {
            AnalyticsInteractor.Result.NetworkError(e.message ?: "")
        } catch (e: Exception) {
            AnalyticsInteractor.Result.Failure(e.message ?: "")
        }
    }

    /** The price held for the fiat ticker, null for a fiat the response does not carry. */
    fun priceForFiat(result: RespExch, fiat: String): String? = when (fiat.uppercase()) {
        "USD" -> result.priceUsd
        "EUR" -> result.priceEur
        "RUB" -> result.priceRur
        "GBP" -> result.priceGbp
        "SEK" -> result.priceSek
        "INR" -> result.priceInr
        "CNY" -> result.priceCny
        "HKD" -> result.priceHkd
        "JPY" -> result.priceJpy
        "PKR" -> result.pricePkr
        else -> null
    }

    /**
     * Sets the item's estimate in the selected fiat from a fresh rate; a null amount counts as one
     * unit, as in AnalyticsInteractor.applyEstimate. Without a rate the estimate is kept.
     */
    suspend fun updateRate(item: WalletItem) {
        val fiat = settingsService.getFiatTicker()
        val result = getExchangeResult(item.ticker.uppercase(), fiat)
        if (result is AnalyticsInteractor.Result.SuccessExchange) {
            result.data?.let { priceForFiat(it, fiat) }?.toFloatOrNull()?.let {
                item.estimated = it * (item.amount ?: 1f)
            }
        }
    }

    /** Daily closes of from in to; null when offline or on failure. */
    suspend fun getHistoday(from: String, to: String, limit: Int, aggregate: Int = 1, allData: Boolean = false):
            Response<CryptocompareHistodayResult>? = history {
        service.getHistoday(fsym = from, tsym = to, apiKey = API_KEY, limit = limit, aggregate = aggregate, allData = allData)
    }

    /** Hourly closes of from in to; null when offline or on failure. */
    suspend fun getHourlyPair(from: String, to: String, limit: Int, aggregate: Int):
            Response<CryptocompareHistodayResult>? = history {
        service.getHourlyPair(fsym = from, tsym = to, apiKey = API_KEY, limit = limit, aggregate = aggregate)
    }

    private suspend fun history(call: suspend () -> Response<CryptocompareHistodayResult>): Response<CryptocompareHistodayResult>? {
        if (!networkChecker.isConnected()) return null
        return try {
            call()
        } catch (e: Exception) {
            null
        }
    }
}
