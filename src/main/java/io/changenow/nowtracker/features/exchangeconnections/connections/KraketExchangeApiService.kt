/*
 * Empty interface used as the type parameter for the Kraken plugin and controller.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

interface KraketExchangeApiService
