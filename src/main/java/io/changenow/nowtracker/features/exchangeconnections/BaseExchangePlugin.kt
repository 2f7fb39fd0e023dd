/*
 * Defines what each exchange integration supplies: display data, whether a passphrase or account
 * link applies, optional parsing of a scanned API-key barcode into key and secret, and fetching
 * the positions of a stored connection.
 */
package io.changenow.nowtracker.features.exchangeconnections

import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom

abstract class BaseExchangePlugin<ServiceT, ResponseT> {
    abstract val name: String
    abstract val type: ExchangeType
    abstract val icon: Int
    abstract fun requirePassphrase(): Boolean
    abstract fun addAccountLink(): String?

    abstract fun providesApiBarcode(): Boolean
    abstract fun processBarcode(barcode: String, callback: (apiKey: String, secretKey: String) -> Unit)

    abstract fun createApiController(): ExchangeConnectionApiController<ServiceT, ResponseT>

    abstract suspend fun requestPortfolio(connection: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom>

    /**
     * This is initialised during base-class construction, so createApiController runs once per
     * plugin instance, before any subclass property initializers.
     */
    val apiController: ExchangeConnectionApiController<ServiceT, ResponseT> = createApiController()
}
