/*
 * Empty interface used as the type parameter for the Coinbase plugin and controller.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

interface CoinbaseExchangeApiService
