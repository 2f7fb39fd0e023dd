/*
 * Builds the coin list from a JSON copy held in SettingsService, in memory and in storage, and
 * refreshes that copy from two network pages when it is older than about 26 seconds. getCurrencies
 * reads the cached JSON and timestamp and, when they are stale, calls refreshCoins. refreshCoins
 * runs getCoinsFromNetwork2 for pages 0 and 1 through coinsMemo and writes the JSON and timestamp
 * back only when both pages succeed. cache.json and cache.lastUpdate are the state these methods
 * share. getCurrenciesWithFiats appends fiat entries from FiatCurrencyProvider, and the other
 * methods delete rows from AppDatabase or read an index from it.
 */
package app.repository

import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService
import app.core.api.ApiResult
import logging.Logger
import network.NetworkChecker
import app.core.repository.BaseRepository
import app.settings.FiatCurrencyProvider
import app.settings.SettingsService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoModel
import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoResult
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveRoItemPlatform
import io.changenow.nowtracker.data.model.norvero.FiatCoinItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Remote calls go through BaseRepository's safeApiCall. cache keeps both an in-memory
 * json/lastUpdate pair and a storage backing, which getCurrencies reads and refreshCoins writes.
 */
class CoinmarketcapRepository(
    val coinmarketcapService: CoinmarketcapApiService,
    private val connectionChecker: NetworkChecker,
    private val database: AppDatabase,
    private val cache: SettingsService,
    private val gson: Gson,
    private val fiatCurrencies: FiatCurrencyProvider
) : BaseRepository() {

    // Request list
    private val coinsMemo = SemaphoreWithRetry<Int, List<NorveRoItem>?>(maxRetries = 3, coroutineContext = Dispatchers.IO)


    companion object {
        // Fresh period in _milliseconds_
        val FRESH_PERIOD_MS = TimeUnit.MINUTES.toMillis(5)
        // Used only as ARCHIVE_PERIOD / 10000 in getCurrencies: 3 days is 259,200,000 ms, so the
        // freshness window is 25,920 ms, about 26 seconds.
        private val ARCHIVE_PERIOD = TimeUnit.DAYS.toMillis(3)
    }


    /**
     * Returns null when offline, on an API error or on an exception, and an empty list when the
     * API returns no coins.
     */
    private suspend fun getCoinsFromNetwork2(page: Int): List<NorveRoItem>? {
        Logger.debug("develop: getCoinsFromNetwork() for $page")
        // Request coins from CoinMarketCap
        var response: ApiResult<NorveRoResult>
        (if (connectionChecker.isConnected()) {
            Logger.debug("develop: - has connection")
            try {
                // Pages start 5000 entries apart, so page 0 asks from start 1 and page 1 from
                // start 5001.
                response = safeApiCall({ coinmarketcapService.getCurrencyMap(start = 1 + page * 5000) }, "getCoinsFromNetwork error")
                Logger.debug("develop: service call end")
                when (response) {
                    is ApiResult.Success -> {
                        Logger.debug("develop: getCoinsFromNetwork() - success")
                        // Only id, name, symbol and platform are carried over into each
                        // NorveRoItem.
                        val networkList = response.body.data.toMutableList()
                        if (networkList.isNotEmpty()) {
                            return (networkList.map {
                                NorveRoItem(
                                    id = it.id,
                                    name = it.name,
                                    symbol = it.symbol,
                                    platform = it.platform
                                )
                            })
                        } else {
                            return (emptyList())
                        }
                    }
                    is ApiResult.Error -> {
                        Logger.debug("develop: getCoinsFromNetwork() - error")
                        return null
                    }
                }
            } catch (e: Exception) {
                Logger.debug("develop: getCoinsFromNetwork() - exception")
                // Notify error listeners
                Logger.listeners.forEach { it.onError(e) }
                return null
            } finally {
                Logger.debug("develop: getCoinsFromNetwork() - finally")
            }
        } else {
            // Offline returns null without making a request, so refreshCoins treats it the same as
            // a failed page.
            return null
        })
    }

    /**
     * Fills the caller's list in place, page 0 first and then page 1; a null page adds nothing.
     */
    private suspend fun refreshCoins(coins: MutableList<NorveRoItem>) {
        // Both jobs start before either is awaited, so the two page requests can run at the same
        // time; keys 0 and 1 name the page in coinsMemo.
        val job1 = coinsMemo.doAsync(0) {
            getCoinsFromNetwork2(0)
        }
        val job2 = coinsMemo.doAsync(1) {
            getCoinsFromNetwork2(1)
        }

        val page1JobResult = job1.await()
        val page2JobResult = job2.await()
        coins.addAll(page1JobResult ?: listOf())
        coins.addAll(page2JobResult ?: listOf())

        // Timestamp and backup are written only when both pages returned a list, even an empty
        // one. If either page failed, lastUpdate stays old and the next getCurrencies call tries
        // again; a partial list still reaches a waiting caller but is never stored.
        if(page1JobResult != null && page2JobResult != null) {
            // remember archive timestamp
            cache.run {
                lastUpdate = System.currentTimeMillis()
                storage.writeTimestamp(lastUpdate)
            }
            // back up the fetched coins
            val json = gson.toJson(coins)
            cache.run {
                storage.writeJson(json)
                this.json = json
            }
        }
    }

    /**
     * Clears both tables, address rows first.
     */
    suspend fun dropAllAddressesRates() {
        database.addressDao().deleteAll()
        database.nonAddressDao().deleteAll()
    }

    /** Start of the last block of 50 market coins stored, where the pager continues; 1 when none. */
    suspend fun getLastId(): Int = withContext(Dispatchers.IO) {
        // For example, a next index of 120 gives 71, and any next index of 50 or less gives 1.
        maxOf(1, database.connectionDao().getNextIndex() - 49)
    }

    suspend fun getCurrencies(): List<NorveRoItem> {
        // Load JSON from storage if memory cache is empty
        if(cache.json.isEmpty()) {
            // Storage is read only while the in-memory copy is empty. A missing value becomes "",
            // which the length check below turns into an empty list.
            cache.json = cache.storage.readJson() ?: ""
        }
        // Parse cached JSON model (if exists)
        var list: List<NorveRoItem> = if (cache.json.length < 2) {
            emptyList()
        } else {
            // Text of two or more characters is parsed as a list of NorveRoModel and mapped to
            // NorveRoItem with the same four fields.
            gson.fromJson<List<NorveRoModel>>(cache.json, object : TypeToken<List<NorveRoModel>>() {}.type).let {
                if(it.isEmpty()) {
                    emptyList()
                } else {
                    it.map {
                        NorveRoItem(
                            id = it.id,
                            name = it.name,
                            symbol = it.symbol,
                            platform = it.platform
                        )
                    }
                }
            }

        }

        val now = System.currentTimeMillis()
        // A zero in-memory timestamp is replaced by the stored one before the age check.
        if(cache.lastUpdate == 0L) {
            // Request older timestamp
            cache.lastUpdate = cache.storage.readTimestamp()
        }

        // Example: a lastUpdate 10,000 ms ago is under 25,920, so no request is made; one 30,000
        // ms ago triggers a refresh. A timestamp of 0 makes the age the current epoch time, which
        // also refreshes.
        if (now - cache.lastUpdate < ARCHIVE_PERIOD / 10000) {
            // skip waiting for the archive coins
            Logger.info("getCurrencies list.isNotEmpty()")
        } else {
            val fetched = mutableListOf<NorveRoItem>()
            // Keep the cached list and refresh it asynchronously, otherwise wait for the fresh one
            if(list.isNotEmpty()) {
                // With a cached list, the refresh runs in a detached scope and is not awaited.
                // This call returns the cached list, and the fetched coins reach callers only
                // through the cache that refreshCoins writes, on a later call.
                CoroutineScope(Dispatchers.IO).async {
                    refreshCoins(fetched)
                }
            } else {
                // With nothing cached, the caller waits for both pages. If both fail, the result
                // is empty apart from the fixed token added below.
                withContext(Dispatchers.IO) {
                    refreshCoins(fetched)
                }
                Logger.debug("develop: coins received:" + fetched.size)
                list = fetched.toList()
            }
        }
        val newList = list.toMutableList()
        // The fixed token entry is appended on every path, so the result always has at least one
        // element.
        newList.add(
            NorveRoItem(
                id = 99999,
                name = "NOW Token ERC20",
                symbol = "NOWERC20",
                platform = NorveRoItemPlatform(name = "Ethereum", symbol = "ETH")
            )
        )
        return newList.toList()
    }

    suspend fun getCurrenciesWithFiats(): List<BaseNorveRoItem> {
        // Only FiatCurrencyItem instances are kept. Each id is the ordinal of
        // item.fiatCurrencyItem plus 1,000,000, so ordinal 3 becomes 1,000,003.
        val fiats: List<FiatCoinItem> = fiatCurrencies.getFiatCurrencies().filterIsInstance<FiatCurrencyItem>().map { item ->

            // Copy needed base model
            if (item is FiatCurrencyItem) {
                FiatCoinItem(
                    id = item.fiatCurrencyItem.ordinal + 1_000_000,
                    name = item.fiatTitle,
                    symbol = item.fiatTicker,
                    sign = item.fiatSign,
                    item = item
                )
            } else {
                null
            }
        }.filterNotNull().toList()
        // Coins, including the fixed token, come first and fiat entries follow; getCurrencies may
        // itself wait on a network fetch here.
        return getCurrencies() + fiats
    }
}
