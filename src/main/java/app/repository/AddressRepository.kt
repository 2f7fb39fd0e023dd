/*
 * Keeps the user's wallets in Room tables (addresses, manual entries, tokens, hidden wallets) and
 * reads on-chain balances and transaction lists from a separate explorer service per chain. The
 * companion maps act as routing tables: fetchBalance and fetchTransactions dispatch on the ticker,
 * testing membership in blockBookUrls, then insightUrls (and tokens, for transactions) before the
 * literal ticker branches. Each network read checks connectivity first and turns any exception
 * into null or an empty list, so callers get one "no data" result whatever the cause. The estimate
 * methods only store a row and hand back the estimate the caller already set on it. regexMap is
 * parsed once, on first use, from the bundled resource.
 */
package app.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.RegexItem
import io.changenow.nowtracker.data.model.TokenItem
import io.changenow.nowtracker.data.model.api.eosexplorer.EosExplorerBalanceRequest
import io.changenow.nowtracker.data.model.api.solana.SolanaAccount
import io.changenow.nowtracker.data.model.api.solana.SolanaAccountItem
import io.changenow.nowtracker.data.model.api.solana.SolanaBalanceRequest
import io.changenow.nowtracker.data.model.api.solana.SolanaBlockTime
import io.changenow.nowtracker.data.model.api.solana.SolanaMeta
import io.changenow.nowtracker.data.model.api.solana.SolanaSignaturesRequest
import io.changenow.nowtracker.data.model.api.solana.SolanaTransfer
import io.changenow.nowtracker.data.model.api.solana.SolanaTransfersRequest
import io.changenow.nowtracker.data.model.api.theta.ThetaTransfer
import io.changenow.nowtracker.data.model.api.vetexplorer.VetTxListRequest
import io.changenow.nowtracker.data.model.api.vetexplorer.VetTxListRequestCriteriaRecipient
import io.changenow.nowtracker.data.model.api.vetexplorer.VetTxListRequestCriteriaSender
import io.changenow.nowtracker.data.model.api.xrpexplorer.XRPBalanceRequest
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.retrofit.service.AdaExplorerService
import io.changenow.nowtracker.data.retrofit.service.AlgoExplorerService
import io.changenow.nowtracker.data.retrofit.service.BlockBookService
import io.changenow.nowtracker.data.retrofit.service.BnbBlockexplorerService
import io.changenow.nowtracker.data.retrofit.service.BnbTxBlockexplorerService
import io.changenow.nowtracker.data.retrofit.service.CosmosExplorerService
import io.changenow.nowtracker.data.retrofit.service.EosExplorerService
import io.changenow.nowtracker.data.retrofit.service.EthBookService
import io.changenow.nowtracker.data.retrofit.service.EtherscanService
import io.changenow.nowtracker.data.retrofit.service.EthplorerService
import io.changenow.nowtracker.data.retrofit.service.FilExplorerService
import io.changenow.nowtracker.data.retrofit.service.IconExplorerService
import io.changenow.nowtracker.data.retrofit.service.InsightService
import io.changenow.nowtracker.data.retrofit.service.IotaExplorerService
import io.changenow.nowtracker.data.retrofit.service.LiskExplorerService
import io.changenow.nowtracker.data.retrofit.service.LunaExplorerService
import io.changenow.nowtracker.data.retrofit.service.MaticExplorerService
import io.changenow.nowtracker.data.retrofit.service.NeoExplorerService
import io.changenow.nowtracker.data.retrofit.service.OntExplorerService
import io.changenow.nowtracker.data.retrofit.service.PolkadotExplorerService
import io.changenow.nowtracker.data.retrofit.service.SolanaExplorerService
import io.changenow.nowtracker.data.retrofit.service.ThetaExplorerService
import io.changenow.nowtracker.data.retrofit.service.TrxExplorerService
import io.changenow.nowtracker.data.retrofit.service.UsdtExplorerService
import io.changenow.nowtracker.data.retrofit.service.VetExplorerService
import io.changenow.nowtracker.data.retrofit.service.WavesExplorerService
import io.changenow.nowtracker.data.retrofit.service.XlmExplorerService
import io.changenow.nowtracker.data.retrofit.service.XrpExplorerService
import io.changenow.nowtracker.data.retrofit.service.XtzExplorerService
import network.NetworkChecker
import timber.log.Timber

/**
 * Stored wallets (addresses, manual entries, tokens, hidden wallets) and their on-chain balances and
 * transactions, read from one explorer per chain.
 */
class AddressRepository(
    val database: AppDatabase,
    private val blockBookService: BlockBookService,
    private val insightService: InsightService,
    private val etherscanService: EtherscanService,
    private val ethBookService: EthBookService,
    private val ethplorerService: EthplorerService,
    private val bnbBlockexplorerService: BnbBlockexplorerService,
    private val bnbTxBlockexplorerService: BnbTxBlockexplorerService,
    private val usdtExplorerService: UsdtExplorerService,
    private val xrpExplorerService: XrpExplorerService,
    private val eosExplorerService: EosExplorerService,
    private val adaExplorerService: AdaExplorerService,
    private val xlmExplorerService: XlmExplorerService,
    val xtzExplorerApi: XtzExplorerService,
    private val trxExplorerService: TrxExplorerService,
    private val neoExplorerService: NeoExplorerService,
    private val iotaExplorerService: IotaExplorerService,
    private val ontExplorerService: OntExplorerService,
    private val vetExplorerService: VetExplorerService,
    private val algoExplorerService: AlgoExplorerService,
    private val iconExplorerService: IconExplorerService,
    private val liskExplorerService: LiskExplorerService,
    private val wavesExplorerService: WavesExplorerService,
    val cosmosExplorerApi: CosmosExplorerService,
    private val polkadotExplorerService: PolkadotExplorerService,
    private val solanaExplorerService: SolanaExplorerService,
    private val maticExplorerService: MaticExplorerService,
    private val thetaExplorerService: ThetaExplorerService,
    private val filExplorerService: FilExplorerService,
    private val lunaExplorerService: LunaExplorerService,
    private val networkChecker: NetworkChecker,
    private val regexResourceLoader: RegexResourceLoader,
    private val gson: Gson
) {

    // Static lookup tables shared by every instance. The fetch methods rely on them for routing,
    // so adding a ticker to blockBookUrls or insightUrls sends its balance and transactions to
    // that service and takes precedence over any literal branch for the same ticker.
    // ADDRESS_TICKERS is simply the key set of EXPLORER_URLS. The ERC-20 symbols in tokens (LINK,
    // UNI, DAI, USDC) are not keys there, and fetchBalance has no token branch, so a balance
    // lookup for them falls through to null.
    companion object {
        /** Blockbook servers by ticker; balances come in the smallest unit (8 decimals). */
        @JvmField
        val blockBookUrls: Map<String, String> = mapOf(
            "BTC" to "https://btcbook.guarda.co/api/v2/",
            "LTC" to "https://ltcbook.guarda.co/api/v2/",
            "DOGE" to "https://dogebook.guarda.co/api/v2/",
            "DASH" to "https://dashbook.guarda.co/api/v2/",
            "ZEC" to "https://zecbook.guarda.co/api/v2/",
            "DGB" to "https://dgbbook.guarda.co/api/v2/",
            "BTG" to "https://btgbook.guarda.co/api/v2/"
        )

        /** Insight servers by ticker; balances come as decimal coins. Their addresses are CashAddr. */
        @JvmField
        val insightUrls: Map<String, String> = mapOf(
            "BCH" to "https://bch.bitcoinblockexplorers.com/api/"
        )

        /** ERC-20 tokens tracked as plain addresses, by ticker. */
        @JvmField
        val tokens: Map<String, TokenItem> = listOf(
            TokenItem("0x514910771AF9Ca656af840dff83E8264EcF986CA", "Chainlink", 18, "LINK"),
            TokenItem("0x1f9840a85d5aF5bf1D1762F925BDADdC4201F984", "Uniswap", 18, "UNI"),
            TokenItem("0x6B175474E89094C44Da98b954EedeAC495271d0F", "Dai", 18, "DAI"),
            TokenItem("0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48", "USD Coin", 6, "USDC")
        ).associateBy { it.symbol }

        /** Explorer page prefixes by ticker or token family; the address is appended. */
        @JvmField
        val EXPLORER_URLS: Map<String, String> = mapOf(
            "BTC" to "https://blockchair.com/bitcoin/address/",
            "LTC" to "https://blockchair.com/litecoin/address/",
            "DOGE" to "https://blockchair.com/dogecoin/address/",
            "DASH" to "https://blockchair.com/dash/address/",
            "ZEC" to "https://blockchair.com/zcash/address/",
            "DGB" to "https://digiexplorer.info/address/",
            "BTG" to "https://explorer.bitcoingold.org/insight/address/",
            "BCH" to "https://blockchair.com/bitcoin-cash/address/",
            "ETH" to "https://etherscan.io/address/",
            "BNB" to "https://explorer.binance.org/address/",
            "TRX" to "https://tronscan.org/#/address/",
            "USDT" to "https://omniexplorer.info/address/",
            "EOS" to "https://bloks.io/account/",
            "XLM" to "https://stellar.expert/explorer/public/account/",
            "XTZ" to "https://tzstats.com/",
            "NEO" to "https://neoscan.io/address/",
            "ONT" to "https://explorer.ont.io/address/",
            "ICX" to "https://tracker.icon.foundation/address/",
            "THETA" to "https://explorer.thetatoken.org/account/",
            "XRP" to "https://xrpscan.com/account/",
            "ADA" to "https://cardanoscan.io/address/",
            "MIOTA" to "https://explorer.iota.org/mainnet/addr/",
            "ALGO" to "https://algoexplorer.io/address/",
            "ATOM" to "https://www.mintscan.io/cosmos/account/",
            "LUNA" to "https://finder.terra.money/mainnet/address/",
            "VET" to "https://explore.vechain.org/accounts/",
            "MATIC" to "https://polygonscan.com/address/",
            "FIL" to "https://filfox.info/en/address/",
            "DOT" to "https://polkascan.io/polkadot/account/",
            "SOL" to "https://solscan.io/account/",
            "LSK" to "https://liskscan.com/account/",
            "WAVES" to "https://wavesexplorer.com/address/"
        )

        /** Tickers whose balance can be read from an address. */
        @JvmField
        val ADDRESS_TICKERS: Set<String> = EXPLORER_URLS.keys
    }

    /** Address regular expressions by ticker, from the bundled regexs resource. */
    val regexMap: Map<String, RegexItem> by lazy {
        // Kotlin's lazy runs this on first access and caches the map afterwards. A null parse
        // result becomes an empty map, so lookups then return null rather than throwing. If
        // parsing throws, the exception reaches the caller, and the next access tries again.
        gson.fromJson<Map<String, RegexItem>>(regexResourceLoader.readRegexs(), RegexItemMapTypeToken().type) ?: emptyMap()
    }

    // The stored row is whatever the caller passes; the DAO decides how conflicts with an existing
    // row are resolved.
    suspend fun saveAddress(room: AddressRoom) = database.addressDao().insertAddress(room)

    // Removes only the address row; tokens found on it stay until removeAddress runs.
    suspend fun deleteAddressRoom(room: AddressRoom) = database.addressDao().deleteAddress(room)

    /** Drops the tokens found on this address. */
    suspend fun removeAddress(room: AddressRoom) = database.regexDao().deleteByAddressAndFamily(room.address, room.ticker)

    /** The address was turned into a manual entry: its row and its tokens go. */
    suspend fun updateAddress(room: AddressRoom) {
        // The row is deleted first, then its tokens. Both calls use the same room, so the address
        // and the ticker used as family still come from it after the row is gone.
        deleteAddressRoom(room)
        // Deletes the tokens whose stored address and family match this address and its ticker.
        removeAddress(room)
    }

    // Updates the given rows in one DAO call, for example after balances or estimates were changed
    // in memory.
    suspend fun updateAddressRooms(rooms: List<AddressRoom>) = database.addressDao().updateAll(rooms)

    // Used both to add a manual entry and, through getNonAddressEstimate, to store a recalculated
    // estimate.
    suspend fun saveNonAddress(room: NonAddressRoom) = database.nonAddressDao().insert(room)

    /** The manual entry was turned into an address: its row goes. */
    suspend fun updateNonAddress(room: NonAddressRoom) = database.nonAddressDao().delete(room)

    // Issues the same DAO delete as updateNonAddress; the two names only differ in the situation
    // the caller is in.
    suspend fun deleteNonAddress(room: NonAddressRoom) = database.nonAddressDao().delete(room)

    // Token rows live in the DAO returned by regexDao, next to nothing else here that concerns
    // regular expressions.
    suspend fun insertToken(token: TokenRoom) = database.regexDao().insert(token)

    // Deletes a single token row; removeAddress deletes all tokens of one address and family at
    // once.
    suspend fun deleteToken(token: TokenRoom) = database.regexDao().delete(token)

    // Looks up by address only, so tokens of every family stored under this address are returned.
    suspend fun getTokensByAddress(address: String): List<TokenRoom> = database.regexDao().getByAddress(address)

    // Hidden wallets are stored rows of their own and are matched back to an address through
    // getHiddenWalletsByAddress.
    suspend fun saveHiddenWallet(room: HiddenWalletRoom) = database.hiddenWalletDao().insert(room)

    // Removes one hidden-wallet row, which makes that wallet visible again to callers that filter
    // on these rows.
    suspend fun deleteHiddenWallet(room: HiddenWalletRoom) = database.hiddenWalletDao().delete(room)

    // Returns every hidden-wallet row stored for the address, or an empty list when none exist.
    suspend fun getHiddenWalletsByAddress(address: String): List<HiddenWalletRoom> =
        database.hiddenWalletDao().findByAddress(address)

    /** Deletes every address, manual entry, token and hidden wallet. */
    suspend fun clearData() {
        // Addresses and manual entries are removed with one bulk call each.
        database.addressDao().deleteAll()
        database.nonAddressDao().deleteAll()
        // Tokens and hidden wallets have no bulk delete here, so every row is read and then
        // deleted one call at a time. The work grows with the number of stored rows.
        database.regexDao().getAll().forEach { database.regexDao().delete(it) }
        database.hiddenWalletDao().getAll().forEach { database.hiddenWalletDao().delete(it) }
    }

    /** Stores the item with its current estimate and returns that estimate. */
    suspend fun getAddressEstimate(item: AddressRoom): Float? {
        // Nothing is recalculated: the returned value is the estimated field as the caller left
        // it, for example after a rate update, and it is persisted along with the row.
        saveAddress(item)
        // Null when no estimate has been set on the item.
        return item.estimated
    }

    // Same contract as getAddressEstimate, applied to a manual entry.
    suspend fun getNonAddressEstimate(item: NonAddressRoom): Float? {
        // Persists the entry together with its current estimate.
        saveNonAddress(item)
        // Returns the estimate the caller already set, unchanged.
        return item.estimated
    }

    // Same contract as getAddressEstimate, applied to a token row.
    suspend fun getTokenEstimate(item: TokenRoom): Float? {
        // Stores the token row together with its estimate.
        insertToken(item)
        // Returns the stored estimate as it was set by the caller.
        return item.estimated
    }

    /**
     * The explorer's balance for the address: BnbAccountResponse for BNB, EthBookBalanceResult for
     * ETH, TrxBalanceResponse for TRX, otherwise the balance as text in the explorer's unit. Null
     * when offline, on failure or for a ticker without an explorer.
     */
    suspend fun fetchBalance(item: AddressRoom): Any? {
        // When offline, no request is made. The null returned here is the same value as a failure
        // or an unknown ticker, so callers cannot tell these cases apart.
        if (!networkChecker.isConnected()) return null
        val address = item.address
        val ticker = item.ticker
        return try {
            // Branch order matters. blockBookUrls and insightUrls are tested first, and those
            // services receive the ticker so they can choose the server. The other branches unwrap
            // each explorer's own response shape. Some return the raw body object (BNB, ETH, TRX),
            // others a string amount, for example EOS "1.2345 EOS" becomes "1.2345". Any missing
            // field along a chain yields null rather than an error.
            when (ticker) {
                in blockBookUrls -> blockBookService.getAddress(ticker, address).body()?.balance
                in insightUrls -> insightService.getAddress(ticker, address).body()?.get("balance")?.asString
                "BNB" -> bnbBlockexplorerService.getBalalnce(address).body()
                "ETH" -> ethBookService.getBalance(address).body()
                "TRX" -> trxExplorerService.getBalance(address).body()
                // Omni property 31 is Tether
                "USDT" -> usdtExplorerService.getBalance(address).body()?.balances?.firstOrNull { it.symbol == "SP31" }?.value
                // "1.2345 EOS"
                "EOS" -> eosExplorerService.getBalance(EosExplorerBalanceRequest(account = address)).body()
                    ?.firstOrNull()?.substringBefore(" ")
                "XLM" -> xlmExplorerService.getBalance(address).body()?.data?.get(address)?.account?.balances
                    ?.firstOrNull { it.assetType == "native" }?.balance
                "XTZ" -> xtzExplorerApi.getBalance(address).body()?.totalBalance?.toString()
                "NEO" -> neoExplorerService.getBalance(address).body()?.balance?.firstOrNull { it.asset_symbol == "NEO" }?.amount?.toString()
                "ONT" -> ontExplorerService.getBalance(address).body()?.result?.firstOrNull { it.assetName == "ont" }?.balance
                "ICX" -> iconExplorerService.getBalance(address).body()?.data?.balance
                "THETA" -> thetaExplorerService.getBalance(address).body()?.theta?.toPlainString()
                "XRP" -> xrpAccount(address)?.account?.accountData?.balance
                "ADA" -> adaExplorerService.getAddressSummary(address).body()?.data?.get(address)?.address?.caBalance?.getCoin
                "MIOTA" -> iotaExplorerService.getBalance(address).body()?.addresses?.firstOrNull()?.balance?.toString()
                "ALGO" -> algoExplorerService.getBalance(address).body()?.amount?.toString()
                "ATOM" -> cosmosExplorerApi.getBalance(address).body()?.result?.firstOrNull { it.denom == "uatom" }?.amount
                "LUNA" -> lunaExplorerService.getBalance(address).body()?.balance?.firstOrNull { it.denom == "uluna" }?.available
                "VET" -> vetExplorerService.getBalance(address).body()?.balance
                "MATIC" -> maticExplorerService.getBalance(address).body()?.result
                "FIL" -> filExplorerService.getBalance(address).body()?.balance
                "DOT" -> polkadotExplorerService.getBalance(address).body()?.data?.attributes?.balanceTotal?.toPlainString()
                "SOL" -> solanaExplorerService.getBalance(SolanaBalanceRequest(params = listOf(address))).body()
                    ?.value?.base?.balance?.toString()
                "LSK" -> liskExplorerService.getBalance(address).body()?.balance
                "WAVES" -> wavesExplorerService.getBalance(address).body()?.balance?.toString()
                else -> null
            }
        } catch (e: Exception) {
            // Every Exception, including HTTP, parsing and conversion errors, is logged with the
            // ticker and becomes null, matching the offline result.
            Timber.w(e, "fetchBalance %s", ticker)
            // Null here is the same value as the offline and unknown-ticker results.
            null
        }
    }

    /**
     * The address's recent transactions as the explorer's own models, for TxItemMapper. Empty
     * when offline, on failure or for a ticker without transaction history.
     */
    suspend fun fetchTransactions(item: AddressRoom): List<Any> {
        // The offline case gives an empty list, the same value as a failure, so callers treat both
        // as "no transactions".
        if (!networkChecker.isConnected()) return emptyList()
        val address = item.address
        val ticker = item.ticker
        return try {
            // The routing order is blockBook, insight, the tokens map, then literal tickers. A
            // token ticker queries the history of the wallet address filtered by that token's
            // contract address from tokens. The trailing elvis turns null bodies and tickers
            // without a branch into an empty list. That covers LUNA and FIL, which have balances
            // but no transaction branch. XTZ and ATOM delegate to loaders that receive this
            // repository.
            when (ticker) {
                in blockBookUrls -> blockBookService.getAddress(ticker, address, BlockBookService.BLOCK_BOOK_DETAILS_TXS)
                    .body()?.transactions
                in insightUrls -> insightService.getTransactions(ticker, address).body()?.txs
                in tokens -> ethplorerService.getAddressHistory(address, tokens.getValue(ticker).address).body()?.operations
                "ETH" -> etherscanService.getTransactions(address).body()?.result
                "BNB" -> bnbTxBlockexplorerService.getTransactions(address = address).body()?.txArray
                "TRX" -> trxExplorerService.getTransactions(address).body()?.data
                "USDT" -> usdtExplorerService.getDetails(address).body()?.transactions
                "XLM" -> xlmExplorerService.getTransactions(address).body()?.data?.get(address)?.listTxes
                "XTZ" -> XtzTransactionsLoader(this, address).load()
                "NEO" -> neoExplorerService.getTransactions(address).body()?.entries
                "ONT" -> ontExplorerService.getTransactions(address).body()?.result
                "ICX" -> iconExplorerService.getTransactions(address).body()?.data
                "THETA" -> thetaExplorerService.getTransfers(address).body()?.let { thetaTransfers(it) }
                "XRP" -> xrpAccount(address)?.transactions?.listTxs
                "ADA" -> adaExplorerService.getTransactions(address).body()?.data?.get(address)?.address?.caTxList
                "MIOTA" -> iotaExplorerService.getTransactions(address).body()
                "ALGO" -> algoExplorerService.getTransactions(address).body()
                "ATOM" -> CosmosTransactionsLoader(this, address).load()
                "VET" -> vetExplorerService.getTransactions(VetTxListRequest(criteriaSet = listOf(
                    VetTxListRequestCriteriaSender(address), VetTxListRequestCriteriaRecipient(address)))).body()
                "MATIC" -> maticExplorerService.getTransactions(address).body()?.result
                "DOT" -> polkadotExplorerService.getTransfers(address).body()?.data
                "SOL" -> solanaTransfers(address)
                "LSK" -> liskExplorerService.getTransactions(address).body()?.transactions
                "WAVES" -> wavesExplorerService.getTransactions(address).body()?.firstOrNull()
                else -> null
            } ?: emptyList()
        } catch (e: Exception) {
            // Any exception is logged with the ticker and gives the same empty list as the offline
            // case.
            Timber.w(e, "fetchTransactions %s", ticker)
            // Callers cannot tell this empty list apart from an address that truly has no
            // transactions.
            emptyList()
        }
    }

    /**
     * Transfers of the token's contract on its family's chain; the mapper keeps the ones of this
     * token.
     */
    suspend fun fetchTokenTransactions(item: TokenRoom): List<Any> {
        // Same offline behaviour as fetchTransactions: no request and an empty list.
        if (!networkChecker.isConnected()) return emptyList()
        return try {
            // Routing is by the token's family, not its ticker. ETH and TRX request every token
            // transfer of the wallet address, and BNB also passes the contract. Narrowing the
            // result to this one token is left to the mapper. Any other family yields an empty
            // list.
            when (item.family) {
                "ETH" -> ethBookService.getTransactions(item.address).body()?.transactions
                "BNB" -> bnbBlockexplorerService.getTransactions(item.address, item.contract).body()?.txArray
                "TRX" -> trxExplorerService.getTokenTransactions(address = item.address).body()?.tokenTransfers
                else -> null
            } ?: emptyList()
        } catch (e: Exception) {
            // Failures are logged with the token's ticker and give the same empty list as the
            // offline case.
            Timber.w(e, "fetchTokenTransactions %s", item.ticker)
            emptyList()
        }
    }

    // One request returns both account data and transactions, keyed by the address inside data.
    // The XRP balance and XRP transaction branches each call this separately, so each makes its
    // own request.
    private suspend fun xrpAccount(address: String) = xrpExplorerService.getBalance(
        XRPBalanceRequest(params = listOf(XRPBalanceRequest.XRPBalanceDataRequest(address)))
    ).body()?.data?.get(address)

    /** The explorer lists transfers as the values of one JSON object. */
    private fun thetaTransfers(json: JsonObject): List<ThetaTransfer> =
        json.entrySet().filter { it.value.isJsonObject }.map { gson.fromJson(it.value, ThetaTransfer::class.java) }

    /**
     * The last signatures of the address, each read back as a parsed transfer. The balances are
     * set so that post minus pre is the signed amount for this address.
     */
    private suspend fun solanaTransfers(address: String): List<SolanaTransfer> {
        // Asks for at most SOLANA_SIGNATURES_LIMIT recent signatures. A missing result ends the
        // method with an empty list.
        val signatures = solanaExplorerService.getSignatures(SolanaSignaturesRequest(
            params = listOf(address, mapOf("limit" to SolanaSignaturesRequest.SOLANA_SIGNATURES_LIMIT))
        )).body()?.result ?: return emptyList()
        // Makes one extra request per signature, in sequence. Null signatures are skipped, and a
        // signature whose response has no result is dropped rather than failing the whole list.
        return signatures.mapNotNull { it.signature }.mapNotNull { signature ->
            val result = solanaExplorerService.getTransfers(SolanaTransfersRequest(params = listOf(signature, "jsonParsed")))
                .body()?.result ?: return@mapNotNull null
            // Only the first instruction parsed as a "transfer" is used; any other instructions in
            // the same transaction are ignored. A transaction without one is dropped.
            val info = result.transaction?.message?.instructions
                ?.firstOrNull { it.parsed?.type == "transfer" }?.parsed?.info ?: return@mapNotNull null
            // A missing lamports value counts as zero, which gives a zero-amount transfer rather
            // than a dropped one.
            val lamports = info.lamports?.toLong() ?: 0L
            // The address is compared with the source only, so a transfer whose source and
            // destination are both this address counts as outgoing.
            val outgoing = info.source == address
            // The single balance pair carries the sign. For 5000 lamports outgoing, pre is 5000
            // and post is 0, so post minus pre is -5000. Incoming gives pre 0 and post 5000, so
            // +5000. valid is true only when the response meta has no error, and the block time is
            // taken from the transaction result.
            SolanaTransfer(
                transactionHash = signature,
                accounts = listOf(SolanaAccountItem(SolanaAccount(info.source)), SolanaAccountItem(SolanaAccount(info.destination))),
                meta = SolanaMeta(
                    postBalances = listOf(if (outgoing) 0L else lamports),
                    preBalances = listOf(if (outgoing) lamports else 0L)
                ),
                valid = result.meta?.err == null,
                blocktime = SolanaBlockTime(result.blockTime)
            )
        }
    }
}
