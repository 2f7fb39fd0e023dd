/*
 * Loads analytics groups concurrently from three address DAOs and two exchange-connection queries,
 * then merges them into per-name totals whose naming depends on the CoinSource mode. Every mode
 * sums estimated values per key, counting null as zero, and returns the merged groups sorted by
 * estimated value, largest first. Ticker mode keys by each row's own groupName. Storage mode keys
 * by kind of holding or exchange plugin name. Network mode first sums by ticker, then regroups
 * tickers into fiat, platform or others using the cached currency list.
 */
package address.interactor

import app.repository.CoinSource
import io.changenow.nowtracker.data.model.norvero.NorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveRoItemPlatform
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.data.model.room.AnalyticsGroup
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The mode is fixed for the instance, so each grouping needs its own instance; data is read
 * through the interactor's repositories on every call.
 */
class GroupByCoroutine(private val mode: CoinSource, private val interactor: AnalyticsInteractor) {

    /**
     * The five queries run as children of the given scope, and each await rethrows the failure of
     * its query, so one failing source fails the whole call.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<AnalyticsGroup> =
        scope.let {

            // All five queries are started before any await, so they run concurrently; awaiting
            // each right after launching it would run them one after another.
            val fetchedFromWallets = it.async { interactor.addressRepository.database.addressDao().getAnalyticsGroups() }
            val fetchedFromNoncurrencyActive = it.async { interactor.addressRepository.database.nonAddressDao().getAnalyticsGroups() }
            val fetchedFromTokenActive = it.async { interactor.addressRepository.database.regexDao().getAnalyticsGroups() }
            val fetchedFromConnectionsSaldo = it.async { interactor.exchConnectionRepository.groupConnectionPositions() }
            val fetchedFromConnectionsExchanges = it.async { interactor.exchConnectionRepository.groupByConnectionPlugins() }

            val fromWallets = fetchedFromWallets.await()
            val fromNoncurrencyActive = fetchedFromNoncurrencyActive.await()
            val fromTokenActive = fetchedFromTokenActive.await()
            val fromConnectionsSaldo = fetchedFromConnectionsSaldo.await()
            val fromTokenExchanges = fetchedFromConnectionsExchanges.await()

            when (mode) {
                CoinSource.BY_TICKER -> {
                    val groupsAll = mutableMapOf<String, AnalyticsGroup>()

                    (fromWallets + fromNoncurrencyActive + fromTokenActive + fromConnectionsSaldo).forEach {
                        // The first row for a name gets a fresh AnalyticsGroup rather than the row
                        // itself, so later additions never change the source rows; rows BTC 2.0,
                        // BTC null and BTC 3.5 end as one BTC group of 5.5.
                        val mergedGr = groupsAll[it.groupName]
                        if (mergedGr == null) {
                            groupsAll[it.groupName] = AnalyticsGroup(it.estimated ?: 0f, it.groupName)
                        } else
                            mergedGr.estimated = (mergedGr.estimated ?: 0f) + (it.estimated ?: 0f)
                    }

                    // Passing b before a reverses compareValues, giving descending order, so a 5.5
                    // group comes before a 2.0 group.
                    groupsAll.values.toList().sortedWith { a, b -> compareValues(b.estimated, a.estimated) }
                }

                // This mode uses the exchange plugin totals and leaves out the connection position
                // rows, while the ticker and network modes do the reverse.
                CoinSource.BY_STORAGE -> {
                    val groupsStorage = mutableMapOf<String, AnalyticsGroup>()
                    fromNoncurrencyActive.forEach {
                        val mergedGr = groupsStorage["Unknown"]
                        if (mergedGr == null) {
                            groupsStorage["Unknown"] = AnalyticsGroup(it.estimated ?: 0f, "Unknown")
                        } else
                            mergedGr.estimated = (mergedGr.estimated ?: 0f) + (it.estimated ?: 0f)
                    }
                    (fromWallets + fromTokenActive).forEach {
                        val mergedGr = groupsStorage["Onchain wallets"]
                        if (mergedGr == null) {

                            groupsStorage["Onchain wallets"] = AnalyticsGroup(it.estimated ?: 0f, "Onchain wallets")

                        } else
                            mergedGr.estimated = (mergedGr.estimated ?: 0f) + (it.estimated ?: 0f)
                    }
                    // groupName holds the db code of the exchange plugin
                    fromTokenExchanges.forEach {
                        val groupName = "Unknown"
                        // toInt throws NumberFormatException if groupName is not numeric; an
                        // unmatched code or a type with no plugin falls back to "Unknown" and
                        // merges into the non-currency bucket.
                        val exchangeName = ExchangeType.values().find { that -> that.dbCode == it.groupName.toInt() }
                            ?.let { that ->
                                val plugin = Exchanges.plugins[that]
                                plugin?.name ?: groupName
                            } ?: groupName

                        val mergedGr = groupsStorage[exchangeName]
                        if (mergedGr == null) {
                            groupsStorage[exchangeName] = AnalyticsGroup(it.estimated ?: 0f, exchangeName)
                        } else
                            mergedGr.estimated = (mergedGr.estimated ?: 0f) + (it.estimated ?: 0f)
                    }
                    groupsStorage.values.toList().sortedWith { a, b -> compareValues(b.estimated, a.estimated) }
                }

                CoinSource.BY_NETWORK -> {
                    val groupsProtocol = mutableMapOf<String, AnalyticsGroup>()
                    (fromWallets + fromNoncurrencyActive + fromTokenActive + fromConnectionsSaldo).forEach {
                        val mergedGr = groupsProtocol[it.groupName]
                        if (mergedGr == null) {
                            groupsProtocol[it.groupName] = AnalyticsGroup(it.estimated ?: 0f, it.groupName)
                        } else
                            mergedGr.estimated = (mergedGr.estimated ?: 0f) + (it.estimated ?: 0f)
                    }
                    // Only currencies whose symbol equals a ticker key exactly are kept, since
                    // containsKey is case-sensitive, although the lookup below then compares
                    // ignoring case.
                    val cachedFullCurr = interactor.coinmarketcapRepository.getCurrencies()
                    val norveRoCurrencies = mutableListOf<NorveRoItem>()
                    cachedFullCurr.forEach { that ->
                        if (groupsProtocol.containsKey(that.symbol)) norveRoCurrencies += that
                    }
                    // regroup by fiat, by the platform of the coin or as others
                    val groupsVendor = mutableMapOf<String, AnalyticsGroup>()
                    groupsProtocol.values.toList().forEach { that ->
                        val norveRoItem = norveRoCurrencies.firstOrNull { c -> c.symbol.equals(that.groupName, true) }
                        val group: NorveRoItemPlatform? = norveRoItem?.platform
                        // The fiat check comes first, so a fiat ticker goes to "Fiat" even if a
                        // matching currency has a platform; otherwise a coin on a platform with
                        // symbol ETH lands in "ETH & tokens", and a coin with no match or no
                        // platform lands in "Others".
                        val name = if (FiatCurrencyItem.getFiatEnumByStr(that.groupName) != null) "Fiat"
                        else {
                            group
                                ?.let { group.symbol + " & tokens" }
                                ?: "Others"
                        }
                        val mergedGroup = groupsVendor[name]
                        if (mergedGroup == null) {
                            groupsVendor[name] = AnalyticsGroup(that.estimated ?: 0f, name)
                        } else
                            mergedGroup.estimated = (mergedGroup.estimated ?: 0f) + (that.estimated ?: 0f)
                    }
                    // The final regrouped totals use the same descending order as the other modes.
                    groupsVendor.values.toList().sortedWith { a, b -> compareValues(b.estimated, a.estimated) }
                }

            }
        }
}
