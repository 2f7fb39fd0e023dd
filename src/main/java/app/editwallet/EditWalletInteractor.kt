/*
 * Holds the repositories and providers that wallet edits need. Each add or update call builds a
 * one-shot block object that reads those dependencies back from this instance. Adding an exchange
 * connection is handled here directly: the row is inserted, and then the connection's portfolio is
 * pulled. The companion holds the platform ticker list and the regex address check shared by the
 * blocks.
 */
package app.editwallet

import io.changenow.nowtracker.data.model.SavingResult
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import app.settings.FiatCurrencyProvider
import app.repository.AddressRepository
import app.repository.CoinmarketcapRepository
import app.repository.CryptocompareRepository
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException

/**
 * Interactor handling adding a new wallet to the db
 */
class EditWalletInteractor(
    val walletDao: AddressRepository,
    val remoteWalletApi: CoinmarketcapRepository,
    val portfolioSource: CryptocompareRepository,
    val exchangeConnectionRepository: ExchangeConnectionRepository,
    val fiatCurrencyProvider: FiatCurrencyProvider
) {

    /**
     * A fresh block per call means the block's mutable fields never carry over between calls.
     */
    suspend fun addNewWallet(address: String, name: String, ticker: String, memo: String): SavingResult =
        AddNewWalletBlock(this, address, name, ticker, memo)()

    suspend fun updateDbAddress(addressRoom: AddressRoom): Boolean = UpdateDbAddressBlock(this, addressRoom)()

    suspend fun updateDbNonAddress(room: NonAddressRoom): Boolean = UpdateDbNonAddressBlock(room, this)()

    suspend fun updateDbHiddenAddress(room: HiddenWalletRoom): Boolean = UpdateDbHiddenAddressBlock(room, this)()

    /**
     * Saves a new exchange connection and pulls its portfolio
     */
    suspend fun addNewExchangeConnection(exchangeType: ExchangeType, apiKey: String, apiSecret: String, nickname: String, exchangeExtra: String?): SavingResult {
        // Any exception other than cancellation, including one from the insert, is reported as EXTRA_ID_ERROR.
        try {
            val roomExchangeConnection = ExchangeConnectionRoom(0, nickname, apiKey, apiSecret, exchangeType, null, exchangeExtra)
            exchangeConnectionRepository.insertExchangeConnection(roomExchangeConnection)
            // This first pull runs with false and no source. A null result is reported as
            // EXTRA_BAD_API_CHECK_ERROR, and the insert above has already happened either way.
            val subentries = exchangeConnectionRepository.pullConnectionPortfolio(roomExchangeConnection, false, null)
            return if (subentries != null) {
                // The result of this second pull is not used; only the first pull decides the
                // outcome.
                exchangeConnectionRepository.pullConnectionPortfolio(roomExchangeConnection, true, portfolioSource)
                SavingResult.CREATED
            } else {
                SavingResult.EXTRA_BAD_API_CHECK_ERROR
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into an error
            // result.
            throw e
        } catch (e: Exception) {
            return SavingResult.EXTRA_ID_ERROR
        }
    }

    companion object {
        /**
         * Tokens whose platform symbol is in this list are saved under the platform's ticker by
         * AddNewWalletBlock.
         */
        val platformlessSymbols = listOf("ETH", "BNB")

        fun isAddressValid(interactor: EditWalletInteractor, address: String, ticker: String): Boolean {
            // The pattern is looked up by exact ticker key. A ticker with no entry accepts any
            // address, including an empty one.
            val itemRegexp = interactor.walletDao.regexMap[ticker]?.regEx
            if (itemRegexp != null) {
                // matches requires the whole address to fit the pattern, not just a substring.
                if (!address.matches(Pattern.compile(itemRegexp).toRegex())) return false
            }
            return true
        }
    }
}
