/*
 * Syncs a wallet's stored records with fetched chain balances and moves wallet entries between the
 * visible tables and the hidden-wallet table. AddressInteractor takes each record type through
 * AddressRepository. Balance fetches go through getBalance, which picks a per-ticker parser. For
 * BNB, ETH and TRX it also upserts the address's tokens into the token table, skipping any the
 * user has hidden. Transaction lookups fetch from the repository and map the results with
 * TxItemMapper.
 */
package address.interactor

import analytics.ContextProvider
import app.repository.AddressRepository
import app.settings.SettingsService
import app.txmap.TxItemMapper
import app.util2.AppUtils
import io.changenow.nowtracker.data.model.TxItem
import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbAccountResponse
import io.changenow.nowtracker.data.model.api.ethbook.EthBookBalanceResult
import io.changenow.nowtracker.data.model.api.trxexplorer.TrxBalanceResponse
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository

class AddressInteractor(
    val addressRepository: AddressRepository,
    val webPageProvider: ContextProvider,
    val settingsService: SettingsService,
    val exchangeConnectionRepository: ExchangeConnectionRepository
) {

    /**
     * Toggles hidden state by copying the item into the opposite table, then deleting the
     * original. The save comes first, so if it throws, the delete is never reached and the
     * original row is kept. Subtypes not listed here are left untouched.
     */
    suspend fun changeWalletVisibility(
        item: WalletItem
    ) {
        when (item) {
            is AddressRoom -> {
                // Family is stored as "" and contract as "", so on restore a non-empty address
                // with an empty contract is rebuilt as an AddressRoom.
                addressRepository.saveHiddenWallet(
                    HiddenWalletRoom(
                        address = item.address,
                        contract = "",
                        family = "",
                        name = item.name,
                        ticker = item.ticker,
                        amount = item.amount,
                        estimated = item.estimated
                    )
                )

                addressRepository.deleteAddressRoom(item)
            }
            is HiddenWalletRoom -> {
                // The restore target is inferred from the hidden row's fields. An empty address
                // gives a NonAddressRoom. Otherwise a non-empty contract gives a TokenRoom, and
                // anything else gives an AddressRoom. A token hidden with an empty contract
                // therefore comes back as an AddressRoom.
                if (item.address.isEmpty()) {
                    addressRepository.saveNonAddress(
                        NonAddressRoom(
                            name = item.name,
                            ticker = item.ticker,
                            family = item.family,
                            amount = item.amount,
                            estimated = item.estimated
                        )
                    )
                } else if (item.contract.isNotEmpty()) {
                    addressRepository.insertToken(
                        TokenRoom(
                            address = item.address,
                            contract = item.contract,
                            family = item.family,
                            name = item.name,
                            ticker = item.ticker,
                            amount = item.amount,
                            estimated = item.estimated
                        )
                    )
                } else {
                    addressRepository.saveAddress(
                        AddressRoom(
                            address = item.address,
                            name = item.name,
                            ticker = item.ticker,
                            amount = item.amount,
                            estimated = item.estimated
                        )
                    )
                }

                addressRepository.deleteHiddenWallet(item)
            }
            is NonAddressRoom -> {
                // Address "" is the marker that sends this row back to the non-address table when
                // it is unhidden.
                addressRepository.saveHiddenWallet(
                    HiddenWalletRoom(
                        address = "",
                        contract = "",
                        family = item.family,
                        name = item.name,
                        ticker = item.ticker,
                        amount = item.amount,
                        estimated = item.estimated
                    )
                )

                addressRepository.deleteNonAddress(item)
            }
            is TokenRoom -> {
                addressRepository.saveHiddenWallet(
                    HiddenWalletRoom(
                        address = item.address,
                        contract = item.contract,
                        family = item.family,
                        name = item.name,
                        ticker = item.ticker,
                        amount = item.amount,
                        estimated = item.estimated
                    )
                )

                addressRepository.deleteToken(item)
            }
        }
    }

    /**
     * Upserts every non-BNB balance as a token of this address and returns the BNB entry's total.
     * Stored tokens and hidden wallets are loaded once up front, and not re-read while looping.
     */
    suspend fun convertBnbBalance(
        result: BnbAccountResponse
    ): Float {
        val addressStr = result.address
        val tokens = addressRepository.getTokensByAddress(addressStr)
        val hiddenWallets = addressRepository.getHiddenWalletsByAddress(addressStr)

        var mainBalance: String? = null
        // Sorting by symbol makes the order deterministic, so if several entries have symbol
        // "BNB", the last one after sorting sets mainBalance.
        for (token in result.balances.sortedWith(BnbSymbolComparator())) {
            val free = token.free.toFloatOrNull() ?: 0.0f
            val frozen = token.frozen.toFloatOrNull() ?: 0.0f
            // Unparsable parts count as 0, so free "1.5" with frozen "x" gives total "1.5".
            val total = (free + frozen).toString()

            if (token.symbol == "BNB") {
                mainBalance = total
            } else {
                // Hidden tokens are matched by contract against the symbol, ignoring case. Stored
                // tokens are matched below by exact equality.
                val hiddenWallet = hiddenWallets.find { it.contract.equals(token.symbol, true) }

                if (hiddenWallet != null) {
                    // skip token
                } else {
                    val dbToken = tokens.find { it.contract == token.symbol }
                    if (dbToken != null) {
                        dbToken.amount = AppUtils.parseFloatOrZero(total)
                        addressRepository.insertToken(dbToken)
                    } else {
                        // For example, symbol "ABC-1A2" gives name and ticker "ABC". A symbol
                        // without "-" is used whole.
                        val ticker = token.symbol.substringBefore("-")
                        addressRepository.insertToken(
                            TokenRoom(
                                address = addressStr,
                                contract = token.symbol,
                                family = "BNB",
                                name = ticker,
                                ticker = ticker,
                                amount = AppUtils.parseFloatOrZero(total)
                            )
                        )
                    }
                }
            }
        }

        // If no "BNB" entry was present, mainBalance is still null when it is parsed here.
        return AppUtils.parseFloatOrZero(mainBalance)
    }

    /**
     * Upserts each ERC-style token with a non-null balance and returns the native balance, parsed
     * with 18 decimals. Tokens are matched by ticker: case-insensitively against hidden wallets,
     * and exactly against stored tokens.
     */
    suspend fun convertEthBalance(
        result: EthBookBalanceResult
    ): Float {
        val addressStr = result.address
        val tokens = addressRepository.getTokensByAddress(addressStr)
        val hiddenWallets = addressRepository.getHiddenWalletsByAddress(addressStr)

        result.tokens?.forEach { token ->
            if (token.balance != null) {
                val hiddenWallet = hiddenWallets.find { it.ticker.equals(token.symbol, true) }

                if (hiddenWallet != null) {
                    // skip token
                } else {
                    val dbToken = tokens.find { it.ticker == token.symbol }
                    if (dbToken != null) {
                        // Stored tokens keep their name and contract. Only the amount is refreshed
                        // from the balance scaled by the token's decimals.
                        dbToken.amount = AppUtils.parseScaledFloat(token.balance, token.decimals)
                        addressRepository.insertToken(dbToken)
                    } else {
                        // The display name falls back to the symbol when the name is empty or the
                        // symbol starts with "EOS". If the symbol is null too, the name becomes
                        // "".
                        var contractName = token.name.takeIf { it.isNotEmpty() && token.symbol?.startsWith("EOS") != true }
                        if (contractName == null) {
                            contractName = token.symbol
                        }
                        addressRepository.insertToken(
                            TokenRoom(
                                address = addressStr,
                                contract = token.contract,
                                family = "ETH",
                                name = contractName ?: "",
                                ticker = token.symbol ?: "",
                                amount = AppUtils.parseScaledFloat(token.balance, token.decimals)
                            )
                        )
                    }
                }
            }
        }

        return AppUtils.parseScaledFloat(result.balance, 18)
    }

    /**
     * Returns 0 without touching storage when the response has no address. Otherwise it upserts
     * TRC-20 balances like convertEthBalance does and returns the native balance parsed with 6
     * decimals.
     */
    suspend fun convertTrxBalance(
        result: TrxBalanceResponse
    ): Float {
        val addressStr = result.address ?: return 0.0f
        val tokens = addressRepository.getTokensByAddress(addressStr)
        val hiddenWallets = addressRepository.getHiddenWalletsByAddress(addressStr)

        result.trc20tokenBalances?.forEach { token ->
            if (token.balance != null) {
                val hiddenWallet = hiddenWallets.find { it.ticker.equals(token.tokenAbbr, true) }

                if (hiddenWallet != null) {
                    // skip token
                } else {
                    val dbToken = tokens.find { it.ticker == token.tokenAbbr }
                    // Missing decimals default to 0, so the balance is then parsed with 0
                    // decimals.
                    val decimals = token.tokenDecimal ?: 0
                    if (dbToken != null) {
                        dbToken.amount = AppUtils.parseScaledFloat(token.balance, decimals)
                        addressRepository.insertToken(dbToken)
                    } else {
                        addressRepository.insertToken(
                            TokenRoom(
                                address = addressStr,
                                contract = "${token.tokenAbbr}${token.tokenType}",
                                family = "TRX",
                                name = token.tokenName ?: "",
                                ticker = token.tokenAbbr ?: "",
                                amount = AppUtils.parseScaledFloat(token.balance, decimals)
                            )
                        )
                    }
                }
            }
        }

        return AppUtils.parseScaledFloat(result.balance, 6)
    }

    /**
     * Deletes a wallet item from its own table. An address row is removed through both
     * deleteAddressRoom and removeAddress.
     */
    suspend fun deleteAddress(
        item: WalletItem
    ) {
        when (item) {
            is AddressRoom -> {
                addressRepository.deleteAddressRoom(item)
                addressRepository.removeAddress(item)
            }
            is NonAddressRoom -> {
                addressRepository.deleteNonAddress(item)
            }
            is TokenRoom -> {
                // A token whose owning address record exists under the same address and family
                // causes that address to be deleted instead of the token row. Only an orphan token
                // is deleted directly.
                val address = addressRepository.database.addressDao().findAddress(
                    item.address, item.family
                )
                if (address != null) {
                    addressRepository.deleteAddressRoom(address)
                    addressRepository.removeAddress(address)
                } else {
                    addressRepository.deleteToken(item)
                }
            }
            is HiddenWalletRoom -> {
                addressRepository.deleteHiddenWallet(item)
            }
        }

    }

    /**
     * Returns null when the repository fetch yields null or the ticker has no parser. The inner
     * return exits getBalance directly with the value of the when. Each branch casts the fetched
     * object to the type it expects, so a repository result of another type throws
     * ClassCastException.
     */
    suspend fun getBalance(item: AddressRoom): Float? {
        val result = addressRepository.fetchBalance(item)
        return result?.let {
            return when (item.ticker) {
                "BNB" -> {
                    convertBnbBalance(it as BnbAccountResponse)
                }
                "ETH" -> {
                    convertEthBalance(it as EthBookBalanceResult)
                }
                "TRX" -> {
                    convertTrxBalance(it as TrxBalanceResponse)
                }
                else -> {
                    // Branches are tried in order, so a ticker present in the insight or blockbook
                    // URL maps uses that rule even if it also appears in a later list.
                    when {
                        AddressRepository.insightUrls.keys.contains(item.ticker) -> AppUtils.parseFloatOrZero(it as String)
                        AddressRepository.blockBookUrls.keys.contains(item.ticker) -> AppUtils.parseScaledFloat(it as String, 8)
                        listOf("BNB", "USDT", "EOS", "XLM", "XTZ", "NEO", "ONT", "ICX", "THETA").contains(
                            item.ticker
                        ) -> AppUtils.parseFloatOrZero(it as String)
                        listOf("XRP", "ADA", "MIOTA", "ALGO", "ATOM", "LUNA").contains(
                            item.ticker
                        ) -> AppUtils.parseScaledFloat(it as String, 6)
                        // hexToFloat is an AppUtils extension, brought into scope by
                        // with(AppUtils). It reads the result as a hex value with 18 decimals.
                        item.ticker == "VET" -> with(AppUtils) { (it as String).hexToFloat(18) }
                        listOf("MATIC", "FIL").contains(item.ticker) -> AppUtils.parseScaledFloat(it as String, 18)
                        item.ticker == "DOT" -> AppUtils.parseScaledFloat(it as String, 10)
                        item.ticker == "SOL" -> AppUtils.parseScaledFloat(it as String, 9)
                        listOf("LSK", "WAVES").contains(item.ticker) -> AppUtils.parseScaledFloat(it as String, 8)
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Fetches the token's transactions and maps them with the TokenRoom as context, so the mapped
     * items relate to that token.
     */
    suspend fun getTokenTransactions(tokenRoom: TokenRoom): List<TxItem> {
        val txItems = addressRepository.fetchTokenTransactions(tokenRoom)
        return TxItemMapper.mapWalletTxList(txItems, tokenRoom)
    }

    /**
     * The address-level counterpart of getTokenTransactions, mapped with the AddressRoom as
     * context.
     */
    suspend fun getTransactions(item: AddressRoom): List<TxItem> {
        val txItems = addressRepository.fetchTransactions(item)
        return TxItemMapper.mapWalletTxList(txItems, item)
    }

}
