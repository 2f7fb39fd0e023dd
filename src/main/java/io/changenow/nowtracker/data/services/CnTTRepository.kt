/*
 * Values balances of coins in one base currency, using rates that are fetched once for each base
 * currency and then kept in ratesCache. estimateTotals calls estimateBalances, which calls
 * getRates. getRates fetches rates only when the cache has no entry for that base currency, then
 * keeps only the requested codes.
 */
package io.changenow.nowtracker.data.services

import ea.a_2
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.services.CnTTApiService.RatesResponse
import ja.m_2
import zb.e_2
import ya.f_2
import u8.j_2

class CnTTRepository(
    val apiService: CnTTApiService,
    networkUtils: e_2,
    appDatabase: AppDatabase,
    settingsService: f_2,
    gson: j_2
) : a_2() {
    val ratesCache = mutableMapOf<String, RatesResponse>()
    val sem = m_2<String, RatesResponse>()

    /**
     * Joins the items with commas and no spaces, so ["usd","eur"] becomes "usd,eur".
     */
    private fun toQuery(list: List<String>) =
        list.toString().replace("[", "").replace("]", "").replace(" ", "")

    suspend fun estimateBalances(
        balances: Map<String, Double>,
        baseCurrency: String
    ): Map<String, Map<String, Double>> {
        val codes = balances.keys.toList()
        val ratesResponse = getRates(codes, baseCurrency)

        val currencies = listOf(baseCurrency)
        val estimations = balances.map { (code, amount) ->
            val rates = ratesResponse.data.firstOrNull { it.code.lowercase() == code.lowercase() }
            code to currencies.associateWith { currency ->
                (rates?.rates?.get(currency.uppercase()) ?: 0.0) * amount
            }
        }.toMap()

        return estimations
    }

    suspend fun estimateTotals(balances: Map<String, Double>, baseCurrency: String): Map<String, Double> {
        val currencies = listOf(baseCurrency)
        return estimateBalances(balances, baseCurrency).let { map ->
            currencies.associateWith { currency ->
                map.map { it.value[currency] ?: 0.0 }.sum()
            }
        }
    }

    suspend fun getRates(codes: List<String>, baseCurrency: String): RatesResponse {
        val filtered = sem.a(baseCurrency) {
            ratesCache.get(baseCurrency) ?: run {
                val query = toQuery(listOf(baseCurrency))
                try {
                    apiService.getFiatRate(quote = query).addNowTokenBscRate().also {
                        // Only successful responses are cached, so a failed fetch is tried again
                        // on the next call.
                        ratesCache[baseCurrency] = it
                    }
                } catch (e: Exception) {
                    cf.a_2.c.k("error on estimate ALL->$query")
                    // A failure yields null, which leads to a response with empty data.
                    null
                }
            }
        }?.data?.filter { it.code in codes }
        return RatesResponse(data = filtered ?: emptyList())
    }
}
