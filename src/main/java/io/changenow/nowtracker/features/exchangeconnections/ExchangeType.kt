/*
 * Lists the exchanges, each with an explicit integer dbCode from 0 to 7, so reordering constants
 * leaves codes unchanged.
 */
package io.changenow.nowtracker.features.exchangeconnections

enum class ExchangeType(val dbCode: Int) {
  BINANCE(dbCode = 0),
  COINBASE(dbCode = 1),
  KRAKEN(dbCode = 2),
  COINBASE_PRO(dbCode = 3),
  KUCOIN(dbCode = 4),
  BITFINEX(dbCode = 5),
  POLONIEX(dbCode = 6),
  FTX(dbCode = 7)
}
