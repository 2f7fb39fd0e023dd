/*
 * Saves a new wallet entry from user input. It looks the ticker up in the fiat list (exact match)
 * and the remote currency list (case-insensitive). A non-empty address goes through the address
 * branch, where the ticker and name may be rewritten and the address is checked by regex before
 * saving. An empty address saves a non-address entry instead.
 */
package app.editwallet

import io.changenow.nowtracker.data.model.SavingResult
import io.changenow.nowtracker.data.model.norvero.FiatCoinItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom

class AddNewWalletBlock(
    private val interactor: EditWalletInteractor,
    private var address: String,
    private var name: String,
    private var ticker: String,
    private var memo: String
) {

    suspend operator fun invoke(): SavingResult {
        var resultType = SavingResult.CREATED
        val currenciesFromFiatApi = interactor.fiatCurrencyProvider.getFiatCurrencies()
        val isFiatCurrency = currenciesFromFiatApi.find { it.fiatTicker == ticker } != null

        val currenciesFromCoinmarketcap = interactor.remoteWalletApi.getCurrencies()
        val currencyItem = currenciesFromCoinmarketcap.find { it.symbol.equals(ticker, true) }

        if (address.isNotEmpty()) {
            var address1 = address
            var name1 = name
            var currencyTicker: String
            // The symbol is empty when no currency matched or it has no platform, so the else
            // branch keeps the entered ticker.
            val platformName: String = currencyItem?.platform?.symbol ?: ""
            //tokens on a listed platform use the platform's ticker and name
            currencyTicker = if (EditWalletInteractor.platformlessSymbols.contains(platformName)) {
                val name = currencyItem?.name ?: ""
                val platformname = currencyItem?.platform?.name ?: ""
                if (name.isNotEmpty() && platformname.isNotEmpty()) {
                    // The replacement is case-insensitive and only affects the first match. For
                    // example, with currency name "Foo" and platform name "Bar", the name "foo
                    // savings" becomes "Bar savings".
                    name1 = name1.replaceFirst(name, platformname, true)
                }
                platformName
            } else {
                ticker
            }
            // The check runs against the possibly swapped ticker, so a token on a listed platform
            // is checked with that platform's address pattern.
            if (!EditWalletInteractor.isAddressValid(interactor, address1, currencyTicker)) {
                resultType = SavingResult.ADDRESS_ERROR
                // Nothing is saved when the check fails.
                return resultType
            }
            address = address1
                name = name1
                ticker = currencyTicker


            interactor.walletDao.saveAddress(AddressRoom(address = address, name = name, ticker = ticker))
        } else {
            // Fiat tickers get the fiat label and other tickers get their platform symbol. The
            // symbol is null when there is no match, and the next line turns that into an empty
            // family.
            val label = if (isFiatCurrency) FiatCoinItem.FIAT_LABEL else currencyItem?.platform?.symbol
            // A memo that is not a number gives a null amount, and the entry is still saved.
            val nonAddressRoom = NonAddressRoom(name = name, ticker = ticker, family = label ?: "", amount = memo.toFloatOrNull())
            interactor.walletDao.saveNonAddress(nonAddressRoom)
        }
        return resultType
    }
}
