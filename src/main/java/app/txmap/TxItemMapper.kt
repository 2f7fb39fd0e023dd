/*
 * Converts lists of raw transaction records from many blockchain explorer APIs into one common
 * TxItem list, each item holding a time, a hash, confirmation text, a signed or unsigned amount
 * and from/to addresses. Callers enter through mapWalletTxList, which picks mapAddressRoomTxList
 * or mapTokenRoomTxList by wallet type. Those two look at the runtime class of the first list
 * element and hand the whole list to the matching per-source mapper. The per-source mappers keep
 * no state and map record by record; the token mappers also drop records for other assets. Each of
 * the three dispatchers catches any exception, logs it and returns an empty list, so one record
 * that makes a mapper throw empties the whole result.
 */
package app.txmap

import app.address.AddressCodec
import app.address.EncodingFormatException
import logging.logE
import app.repository.AddressRepository
import app.util2.AppUtils

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.changenow.nowtracker.data.model.InsightTxOne
import io.changenow.nowtracker.data.model.TxItem
import io.changenow.nowtracker.data.model.api.adaexplorer.AdaCtbTx
import io.changenow.nowtracker.data.model.api.algoexplorer.AlgoTx
import io.changenow.nowtracker.data.model.api.blockbook.BlockBookTx
import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbTxResponse
import io.changenow.nowtracker.data.model.api.cosmosexplorer.CosmosTx
import io.changenow.nowtracker.data.model.api.ethbook.EthBookTransaction
import io.changenow.nowtracker.data.model.api.etherscan.EtherScanOneTx
import io.changenow.nowtracker.data.model.api.ethplorer.EthplorerTx
import io.changenow.nowtracker.data.model.api.iconexplorer.IconTx
import io.changenow.nowtracker.data.model.api.iotaexplorer.IotaTxResponse
import io.changenow.nowtracker.data.model.api.liskexplorer.LiskTx
import io.changenow.nowtracker.data.model.api.matic.MaticTransfer
import io.changenow.nowtracker.data.model.api.neoexplorer.NeoTx
import io.changenow.nowtracker.data.model.api.ontexplorer.OntTx
import io.changenow.nowtracker.data.model.api.polkadot.PolkadotBalanceTransfers
import io.changenow.nowtracker.data.model.api.solana.SolanaTransfer
import io.changenow.nowtracker.data.model.api.theta.ThetaTransfer
import io.changenow.nowtracker.data.model.api.trxexplorer.TokenTransfer
import io.changenow.nowtracker.data.model.api.trxexplorer.TrxTxItem
import io.changenow.nowtracker.data.model.api.usdtexplorer.UsdtTransaction
import io.changenow.nowtracker.data.model.api.vetexplorer.VetTx
import io.changenow.nowtracker.data.model.api.wavesexplorer.WavesTx
import io.changenow.nowtracker.data.model.api.xlmexplorer.XlmTx
import io.changenow.nowtracker.data.model.api.xrpexplorer.XrpTransaction
import io.changenow.nowtracker.data.model.api.xtzexplorer.XtzTransaction
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem

import java.util.Locale

import kotlin.math.abs

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Maps explorer API transaction models to TxItem
 */
object TxItemMapper {

    /**
     * The hex amount string goes through the AppUtils extension hexToFloat with 18 as its scale
     * argument, and with(AppUtils) brings that extension into scope. The block timestamp is used
     * unchanged and every item is marked "confirmed".
     */
    fun mapVetTxList(txList: List<VetTx>): List<TxItem> {
        return txList.map { vetTx ->
            TxItem(
                datetime = vetTx.meta.blockTimestamp,
                txHash = vetTx.meta.txID,
                confirmations = "confirmed",
                amount = with(AppUtils) { vetTx.amount.hexToFloat(18) },
                from = vetTx.sender,
                to = vetTx.recipient
            )
        }
    }

    fun mapWavesTxList(txList: List<WavesTx>): List<TxItem> {
        return txList.map { wavesTx ->
            if (wavesTx.transfers.isNullOrEmpty().not()) {
                // When transfers are present, the first transfer's recipient is written into
                // wavesTx.recipient on the caller's own object, so anyone reading that object
                // later sees the new value. Only the first transfer is used.
                val transfer = wavesTx.transfers.get(0)
                wavesTx.recipient = transfer.recipient
            }

            // Integer division by 1000 drops the sub-second part, for example 1600000000123
            // becomes 1600000000, matching the epoch-second values that the ISO-parsing mappers
            // produce.
            val datetime: Long = wavesTx.timestamp / 1000
            val txHash: String = wavesTx.id
            // The amount is turned into text and parsed with a scale of 8.
            val amount = AppUtils.parseScaledFloat(wavesTx.amount.toString(), 8)
            val from: String = wavesTx.sender
            // When no recipient exists, either on the record or from a transfer, the sender is
            // shown as recipient. The ?: "" only satisfies the nullable type, because a null
            // recipient already takes the first branch.
            val to: String = if (wavesTx.recipient.isNullOrBlank()) {
                wavesTx.sender
            } else wavesTx.recipient ?: ""

            TxItem(
                datetime = datetime,
                txHash = txHash,
                confirmations = "confirmed",
                amount = amount,
                from = from,
                to = to
            )
        }
    }

    /**
     * Only creation time, hash and source account are taken; the amount is fixed at 0 and the
     * recipient left empty. createdAt must carry an offset for ISO_OFFSET_DATE_TIME, or parse
     * throws and the dispatcher returns an empty list.
     */
    fun mapXlmTxList(txList: List<XlmTx>): List<TxItem> {
        return txList.map { xlmTx ->
            val datetime = ZonedDateTime.parse(xlmTx.createdAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toEpochSecond()
            val txHash: String = xlmTx.hash
            val from: String = xlmTx.sourceAccount
            TxItem(datetime, txHash, "confirmed", 0.0f, from, "")
        }
    }

    /**
     * All fields are read from the nested tx object; the amount string is parsed with a scale of 6
     * and each item is marked confirmed.
     */
    fun mapXrpTxList(txList: List<XrpTransaction>): List<TxItem> {
        return txList.map { xrpTx ->
            TxItem(
                // ledger time counts seconds from 2000-01-01 UTC
                datetime = xrpTx.tx.date + 946684800L,
                txHash = xrpTx.tx.hash,
                confirmations = "confirmed",
                amount = AppUtils.parseScaledFloat(xrpTx.tx.amount, 6),
                from = xrpTx.tx.account,
                to = xrpTx.tx.destination
            )
        }
    }

    /**
     * Values are read by position from the txWrapped array: index 2 hash, 3 sender, 4 recipient, 7
     * time, 8 amount. A shorter array or a JSON null at one of these positions throws, which the
     * dispatcher turns into an empty list.
     */
    fun mapXtzTxList(txList: List<XtzTransaction>): List<TxItem> {
        return txList.map { xtzTx: XtzTransaction ->
            val datetime: Long = xtzTx.txWrapped[7].asLong / 1000
            val txHash: String = xtzTx.txWrapped[2].asString
            // The amount is read as a plain float with no scaling, unlike most mappers here.
            val amount = xtzTx.txWrapped[8].asFloat
            val from: String = xtzTx.txWrapped[3].asString
            val to: String = xtzTx.txWrapped[4].asString
            TxItem(datetime, txHash, "confirmed", amount, from, to)
        }
    }

    /**
     * Computes the wallet's net change across a transaction with many inputs and outputs, matching
     * fromAddress case-insensitively against each input and output address.
     */
    fun mapAdaCtbTxList(txList: List<AdaCtbTx>, fromAddress: String): List<TxItem> {
        return txList.map { ctbTx: AdaCtbTx ->

            val inputsFilter = ctbTx.ctbInputs.filter { input ->

                input.ctaAddress.equals(other = fromAddress, ignoreCase = true)
            }
            val outputsFilter = ctbTx.ctbOutputs.filter { output ->

                output.ctaAddress.equals(other = fromAddress, ignoreCase = true)
            }

            // The transaction counts as outgoing as soon as any input belongs to the wallet.
            val isFrom = inputsFilter.isNotEmpty()

            var amountAda: Long = 0

            // Wallet inputs add and wallet outputs subtract, then abs gives the size. Example: an
            // input of 5000000 and a change output of 3000000 give 2000000, shown negative as
            // outgoing; a plain receipt of 1500000 gives -1500000, abs 1500000, shown positive.
            inputsFilter.forEach { input ->
                amountAda += input.ctaAmount.getCoin.toLong()
            }
            outputsFilter.forEach { output ->
                amountAda -= output.ctaAmount.getCoin.toLong()
            }
            amountAda = abs(amountAda)

            // The integer total is turned into text and parsed with a scale of 6.
            val amountFloat = AppUtils.parseScaledFloat(amountAda.toString(), 6)

            TxItem(
                datetime = ctbTx.ctbTimeIssued,
                txHash = ctbTx.ctbId,
                confirmations = "confirmed",
                amount = if (isFrom) -amountFloat else amountFloat,
                from = when (isFrom) {
                    // Outgoing: the wallet is the sender. Incoming: the first input's address
                    // stands for the sender, even when there are several inputs.
                    true -> fromAddress
                    else -> ctbTx.ctbInputs[0].ctaAddress
                },
                to = when (isFrom) {
                    // Outgoing: the first output's address is used as recipient. Incoming: the
                    // wallet is the recipient.
                    true -> ctbTx.ctbOutputs[0].ctaAddress
                    else -> fromAddress
                }
            )
        }
    }

    fun mapAlgoTxList(txList: List<AlgoTx>): List<TxItem> {
        return txList.map { item: AlgoTx ->

            val datetime: Long = item.timestamp
            // The timestamp is used unchanged and the amount parsed with a scale of 6.
            val amount = AppUtils.parseScaledFloat(item.amount.toString(), 6)
            TxItem(datetime, item.txid, "confirmed", amount, item.from, item.to)
        }
    }

    /**
     * Same net-change scheme as mapAdaCtbTxList, but addresses are matched exactly, and output
     * addresses come from scriptPubKey. The confirmation count is passed on as text.
     */
    fun mapBlockBookTxList(txList: List<BlockBookTx>, fromAddress: String): List<TxItem> {
        return txList.map { item: BlockBookTx ->
            val vinFilter = item.vin.filter { vin ->
                vin.addresses?.contains(fromAddress) ?: false
            }

            val voutFilter = item.vout.filter { vout ->
                vout.scriptPubKey.addresses.contains(fromAddress)
            }

            // Inputs that list at least one address; if none do, the transaction cannot count as
            // outgoing.
            val voutFrom = item.vin.filter { vin ->
                vin.addresses.isNullOrEmpty().not()
            }

            // Outgoing needs three things: a wallet input, not a single output that is itself the
            // wallet's, and an input with addresses. Example: a wallet spending to itself with one
            // output has vout.size 1 and voutFilter.size 1, so it is shown as incoming.
            val isFrom = vinFilter.isNotEmpty()
                    && (!(item.vout.size == 1 && voutFilter.size == 1))
                    && voutFrom.isNotEmpty()

            var amountFloat = 0f
            // Wallet input values minus wallet output values, each parsed with a scale of 8, then
            // abs. Example: input 0.5 and change 0.3 give 0.2, reported as -0.2 when outgoing;
            // float arithmetic can leave small rounding.
            vinFilter.forEach { vin ->
                amountFloat += AppUtils.parseScaledFloat(vin.value, 8)
            }
            voutFilter.forEach { vout ->
                amountFloat -= AppUtils.parseScaledFloat(vout.value, 8)
            }
            amountFloat = abs(amountFloat)

            TxItem(
                datetime = item.time,
                txHash = item.txid,
                confirmations = item.confirmations.toString(),
                amount = if (isFrom) -amountFloat else amountFloat,
                from = when (isFrom) {
                    // An incoming sender is the first address of the first input, or an empty
                    // string when that input lists none.
                    true -> fromAddress
                    else -> item.vin[0].addresses?.get(0) ?: ""
                },
                to = when (isFrom) {
                    // With one output, its first address is the recipient. Otherwise the first
                    // output whose first address is not the wallet is used, skipping the change.
                    // If every output is the wallet's, first throws NoSuchElementException and the
                    // dispatcher returns an empty list.
                    true -> if (item.vout.size == 1) item.vout[0].scriptPubKey.addresses[0]
                    else item.vout.first { !(it.scriptPubKey.addresses[0] == fromAddress) }.scriptPubKey.addresses[0]
                    else -> fromAddress

                }
            )
        }
    }

    fun mapBnbTxList(txList: List<BnbTxResponse>): List<TxItem> {
        return txList.map {

            // timeStamp is divided by 1000 to epoch seconds, txAge becomes the confirmation text,
            // a null value gives 0f and null addresses give empty strings.
            TxItem(
                datetime = it.timeStamp / 1000,
                txHash = it.txHash,
                confirmations = "${it.txAge}",
                amount = it.value ?: 0f,
                from = it.fromAddr ?: "",
                to = it.toAddr ?: ""
            )
        }
    }

    fun mapBnbTokenTxList(txList: List<BnbTxResponse>, assetName: String): List<TxItem> {
        return txList.mapNotNull {
            // Keeps only records whose txAsset equals assetName ignoring case; mapTokenRoomTxList
            // passes the token's contract here. mapNotNull drops the rest, so the result may be
            // shorter than the input or empty.
            if (it.txAsset.equals(assetName, ignoreCase = true)) {

                TxItem(
                    datetime = it.timeStamp / 1000,
                    txHash = it.txHash,
                    confirmations = "${it.txAge}",
                    amount = it.value ?: 0f,
                    from = it.fromAddr ?: "",
                    to = it.toAddr ?: ""
                )
            } else null
        }
    }

    fun mapCosmosTxList(txList: List<CosmosTx>): List<TxItem> {
        return txList.map { one ->
            val msg = one.tx.value.msg[0]
            val msgValue = msg.value

            val amount = msgValue.amount
            // The amount may be a JSON array of coin entries, where the first entry's "amount" is
            // used, or a single object. Any other shape gives "0", and the text is parsed with a
            // scale of 8 below.
            val amountStr = if (amount is JsonArray) {
                amount.asJsonArray.get(0).asJsonObject.get("amount").asString
            } else if (amount is JsonObject) {
                amount.asJsonObject.get("amount").asString
            } else "0"

            TxItem(
                datetime = ZonedDateTime.parse(one.timestamp, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toEpochSecond(),
                txHash = one.txhash,
                confirmations = "confirmed",
                amount = AppUtils.parseScaledFloat(amountStr, 8),
                from = msgValue.from_address ?: "",
                to = msgValue.to_address ?: ""
            )
        }
    }

    /**
     * Maps explorer rows delivered as positional JSON arrays: index 0 hash, 2 sender, 3 recipient,
     * 4 amount, 6 time.
     */
    fun mapJsonArrayTxList(txList: List<JsonArray>, fromAddress: String): List<TxItem> {
        return txList.map { txItem: JsonArray ->

            val spent: String = txItem[4].asString
            val spentFloat = AppUtils.parseFloatOrZero(spent)
            val from: String = txItem[2].asString
            // The sign comes from a case-insensitive sender match. Example: spent "1.5" sent by
            // the wallet gives -1.5, otherwise 1.5. parseFloatOrZero applies no scale.
            val amount = if (fromAddress.equals(from, ignoreCase = true)) {
                -spentFloat
            } else spentFloat
            val datetime: Long = txItem[6].asLong
            val txHash: String = txItem[0].asString
            val to: String = txItem[3].asString

            TxItem(
                datetime = datetime,
                txHash = txHash,
                confirmations = "confirmed",
                amount = amount,
                from = from,
                to = to
            )
        }
    }

    fun mapEthBookTokenTxList(
        txList: List<EthBookTransaction>,
        assetName: String
    ): List<TxItem> {
        // Only tokenTransfers[0] is checked and mapped. Records with null transfers or another
        // token are dropped, and the amount is parsed with that transfer's own decimals. A
        // non-null but empty transfer list throws.
        return txList.mapNotNull { txItem: EthBookTransaction ->

            if (txItem.tokenTransfers != null
                && txItem.tokenTransfers[0].token.equals(assetName, ignoreCase = true)
            ) {

                TxItem(
                    datetime = txItem.blockTime,
                    txHash = txItem.txid,
                    confirmations = txItem.confirmations.toString(),
                    amount = AppUtils.parseScaledFloat(
                        txItem.tokenTransfers[0].value,
                        txItem.tokenTransfers[0].decimals
                    ),
                    from = txItem.tokenTransfers[0].from,
                    to = txItem.tokenTransfers[0].to
                )
            } else null
        }
    }

    fun mapEtherScanTxList(txList: List<EtherScanOneTx>): List<TxItem> {
        return txList.map { OneTx: EtherScanOneTx ->

            val amount = AppUtils.parseScaledFloat(OneTx.value, 18)

            TxItem(
                datetime = OneTx.timeStamp.toLong(),
                txHash = OneTx.hash,
                confirmations = OneTx.confirmations,
                amount = amount,
                from = OneTx.from,
                to = OneTx.to
            )
        }
    }

    fun mapEthplorerTxList(txList: List<EthplorerTx>, decimals: Int): List<TxItem> {
        return txList.map { OneTx: EthplorerTx ->

            val amount = AppUtils.parseScaledFloat(OneTx.value, decimals)

            TxItem(
                datetime = OneTx.timestamp,
                txHash = OneTx.transactionHash,
                confirmations = "confirmed",
                amount = amount,
                from = OneTx.from,
                to = OneTx.to
            )
        }
    }

    fun mapIconTxList(txList: List<IconTx>): List<TxItem> {
        // createDate must match the pattern with milliseconds and a numeric offset, such as +0000,
        // or parse throws. State 1 means confirmed and any other value unconfirmed; the amount is
        // not scaled.
        return txList.map { txItem: IconTx ->
            TxItem(
                datetime = ZonedDateTime.parse(
                    txItem.createDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                ).toEpochSecond(),
                txHash = txItem.txHash,
                confirmations = when (txItem.state) {
                    1 -> "confirmed"
                    else -> "unconfirmed"
                },
                amount = AppUtils.parseFloatOrZero(txItem.amount),
                from = txItem.fromAddr,
                to = txItem.toAddr
            )
        }
    }

    fun mapInsightTxList(
        txList: List<InsightTxOne>,
        activeRoom: AddressRoom
    ): List<TxItem> {
        // Same net-change scheme as mapBlockBookTxList, using each input's addr and value and each
        // output's scriptPubKey addresses.
        return txList.map { item: InsightTxOne ->

            val ticker = activeRoom.ticker
            // some tickers are matched against the cash address form
            val fromAddress = if (AddressRepository.insightUrls.contains(ticker)) {
                // For tickers listed in AddressRepository.insightUrls the wallet address is
                // converted with toCashAddress. Only EncodingFormatException is caught: it is
                // logged and the raw address is used.
                try {
                    AddressCodec.toCashAddress(activeRoom.address)
                } catch (e: EncodingFormatException) {
                    logE("mapInsightTxList EncodingFormatException=${e.message}")
                    activeRoom.address
                }
            } else activeRoom.address

            // Input addresses are compared exactly, so fromAddress must already be in the form the
            // explorer returns.
            val vinFilter = item.vin.filter { it.addr == fromAddress }

            val voutFilter = item.vout.filter { it.scriptPubKey.addresses?.contains(fromAddress) == true }

            val voutFrom = item.vin.filter { !it.addr.isNullOrEmpty() }

            // Same three-part outgoing test as mapBlockBookTxList: a wallet input, not a single
            // self-owned output, and at least one input with an address.
            val isFrom = vinFilter.isNotEmpty()
                    && (!(item.vout.size == 1 && voutFilter.size == 1))
                    && voutFrom.isNotEmpty()

            var amountFloat = 0f
            // Input values are added directly as floats and output values converted with toFloat,
            // then abs gives the size.
            vinFilter.forEach { vin -> amountFloat += vin.value }
            voutFilter.forEach { vout -> amountFloat -= vout.value.toFloat() }
            amountFloat = abs(amountFloat)

            // For the converting tickers each shown address goes through toCashAddress again, here
            // without a local catch. A failure reaches the dispatcher's catch and empties the
            // result. An incoming sender is the first input's addr.
            val from = if (isFrom) {
                val address = if (AddressRepository.insightUrls.contains(ticker)) {
                    AddressCodec.toCashAddress(fromAddress)
                } else fromAddress

                address
            } else {
                val address = if (AddressRepository.insightUrls.contains(ticker)) {
                    AddressCodec.toCashAddress(item.vin[0].addr)
                } else item.vin[0].addr ?: ""

                address
            }

            // An outgoing recipient is the first output's first address, without skipping change
            // as mapBlockBookTxList does. An incoming recipient is the wallet.
            val to = if (isFrom) {
                val address = if (AddressRepository.insightUrls.contains(ticker)) {
                    AddressCodec.toCashAddress(item.vout[0].scriptPubKey.addresses?.get(0) ?: "")
                } else item.vout[0].scriptPubKey.addresses?.get(0) ?: ""

                address
            } else {
                val address = if (AddressRepository.insightUrls.contains(ticker)) {
                    AddressCodec.toCashAddress(fromAddress)
                } else fromAddress

                address
            }

            TxItem(
                datetime = item.time,
                txHash = item.txid,
                confirmations = item.confirmations.toString(),
                amount = if (isFrom) -amountFloat else amountFloat,
                from = from,
                to = to
            )
        }
    }

    fun mapIotaTxList(txList: List<IotaTxResponse>): List<TxItem> {
        return txList.map { oneTx: IotaTxResponse ->
            val amount = AppUtils.parseScaledFloat(oneTx.transaction.value.toString(), 6)
            TxItem(
                datetime = oneTx.timestamp,
                txHash = oneTx.transaction.hash.value,
                confirmations = if (oneTx.isConfirmed) "confirmed" else "unconfirmed",
                amount = amount,
                from = if (oneTx.transaction.address.spentFrom) oneTx.transaction.address.value else "",
                to = if (oneTx.transaction.address.spentFrom) "" else oneTx.transaction.address.value
            )
        }
    }

    fun mapLiskTxList(txList: List<LiskTx>): List<TxItem> {
        return txList.map { item: LiskTx ->
            val amountFloat = AppUtils.parseScaledFloat(item.amount.toString(), 8)
            TxItem(
                // timestamps count seconds from the Lisk epoch
                datetime = item.timestamp + 1464109200L,
                txHash = item.id,
                confirmations = if (item.confirmations > 0) "confirmed" else "unconfirmed",
                amount = amountFloat,
                from = item.senderId,
                to = item.recipientId
            )
        }
    }

    fun mapMaticTxList(txList: List<MaticTransfer>): List<TxItem> {
        return txList.map { item: MaticTransfer ->
            val timeStamp = item.timeStamp
            // A null or non-numeric timeStamp gives a null datetime instead of throwing.
            val datetime = timeStamp?.toLongOrNull()

            val txHash: String = item.hash ?: ""
            val from = item.from ?: ""
            val to = item.to ?: ""

            val amount = AppUtils.parseScaledFloat(item.value, 18)

            TxItem(
                datetime = datetime,
                txHash = txHash,
                confirmations = if (item.isError.toBoolean()) "unconfirmed" else "confirmed",
                amount = amount,
                from = from,
                to = to
            )
        }
    }

    fun mapNeoTxList(txList: List<NeoTx>): List<TxItem> {
        return txList.map { item: NeoTx ->

            TxItem(
                datetime = item.time,
                txHash = item.txid,
                confirmations = "confirmed",
                amount = AppUtils.parseFloatOrZero(item.amount),
                from = item.address_from,
                to = item.address_to
            )
        }
    }

    fun mapOntTxList(txList: List<OntTx>): List<TxItem> {
        return txList.map { item: OntTx ->

            TxItem(
                datetime = item.tx_time,
                txHash = item.tx_hash,
                confirmations = if (item.confirm_flag == 1) "confirmed" else "unconfirmed",
                amount = AppUtils.parseFloatOrZero(item.transfers[0].amount),
                from = item.transfers[0].from_address,
                to = item.transfers[0].to_address
            )
        }
    }

    fun mapPolkadotTxList(txList: List<PolkadotBalanceTransfers>): List<TxItem> {

        return txList.map { item: PolkadotBalanceTransfers ->

            TxItem(
                txHash = item.id ?: "",
                confirmations = "confirmed",
                amount = AppUtils.parseScaledFloat((item.attributes?.value).toString(), 10),
                from = item.attributes?.sender?.attributes?.address ?: "",
                to = item.attributes?.destination?.attributes?.address ?: "",
            )
        }
    }

    fun mapSolanaTxList(txList: List<SolanaTransfer>): List<TxItem> {
        return txList.map { item: SolanaTransfer ->

            val amount1 = AppUtils.parseScaledFloat(item.meta?.postBalances?.firstOrNull().toString(), 9)
            val amount2 = AppUtils.parseScaledFloat(item.meta?.preBalances?.firstOrNull().toString(), 9)
            TxItem(
                datetime = item.blocktime?.absolute,
                txHash = item.transactionHash ?: "",
                confirmations = if (item.valid == true) "confirmed" else "unconfirmed",
                amount = amount1 - amount2,
                from = item.accounts?.firstOrNull()?.account?.address ?: "",
                to = item.accounts?.get(1)?.account?.address ?: "",
            )
        }
    }

    fun mapThetaTxList(txList: List<ThetaTransfer>): List<TxItem> {
        return txList.map { txItem: ThetaTransfer ->
            TxItem(
                datetime = txItem.timestamp,
                txHash = txItem.hash ?: "",
                confirmations = "confirmed",
                amount = AppUtils.parseFloatOrZero(txItem.theta?.replace(",", "")),
                from = txItem.from ?: "",
                to = txItem.to ?: ""
            )
        }
    }

    fun mapTrxTxList(txList: List<TrxTxItem>): List<TxItem> {
        return txList.map { trxTxItem ->
            TxItem(
                datetime = trxTxItem.timestamp / 1000,
                txHash = trxTxItem.transactionHash,
                confirmations = if (trxTxItem.confirmed) "confirmed" else "unconfirmed",
                amount = AppUtils.parseScaledFloat(trxTxItem.amount.toString(), 6),
                from = trxTxItem.transferFromAddress,
                to = trxTxItem.transferToAddress
            )
        }
    }

    fun mapTrxTokenTxList(txList: List<TokenTransfer>, assetName: String): List<TxItem> {
        return txList.mapNotNull { trxToken ->
            if (trxToken.tokenInfo.tokenAbbr.equals(assetName, ignoreCase = true)) {

                TxItem(
                    datetime = (trxToken.blockTs ?: 0) / 1000,
                    txHash = trxToken.transactionId ?: "",
                    confirmations = "confirmed",
                    amount = AppUtils.parseScaledFloat(trxToken.quant, 6),
                    from = trxToken.fromAddress ?: "",
                    to = trxToken.toAddress ?: ""
                )
            } else null
        }
    }

    fun mapUsdtTxList(txList: List<UsdtTransaction>): List<TxItem> {
        return txList.map { oneTx: UsdtTransaction ->

            TxItem(
                datetime = oneTx.blocktime,
                txHash = oneTx.txid,
                confirmations = oneTx.confirmations,
                amount = AppUtils.parseFloatOrZero(oneTx.amount),
                from = oneTx.sendingaddress,
                to = oneTx.referenceaddress
            )
        }
    }

    /**
     * An empty list returns at once. Otherwise only the first element's class picks the mapper and
     * the casts are unchecked, so a mixed list fails only when the mapper reads an element of
     * another type. That ClassCastException ends in the catch below.
     */
    fun mapAddressRoomTxList(txList: List<*>, activeRoomAtype: AddressRoom): List<TxItem> {
        if (txList.isEmpty()) return emptyList()

        return try {
            // XtzTransaction and CosmosTx results are also sorted with TxItemComparator; all
            // others keep the source order. An unrecognised element type gives an empty list.
            when (txList[0]) {
                is BlockBookTx -> mapBlockBookTxList((txList as List<BlockBookTx>), activeRoomAtype.address)
                is InsightTxOne -> mapInsightTxList((txList as List<InsightTxOne>), activeRoomAtype)
                is EtherScanOneTx -> mapEtherScanTxList((txList as List<EtherScanOneTx>))
                is EthplorerTx -> mapEthplorerTxList((txList as List<EthplorerTx>), AddressRepository.tokens[activeRoomAtype.ticker.uppercase(Locale.ROOT)]?.decimals ?: 18)
                is JsonArray -> mapJsonArrayTxList((txList as List<JsonArray>), activeRoomAtype.address)
                is BnbTxResponse -> mapBnbTxList((txList as List<BnbTxResponse>))
                is UsdtTransaction -> mapUsdtTxList((txList as List<UsdtTransaction>))
                is XrpTransaction -> mapXrpTxList((txList as List<XrpTransaction>))
                is AdaCtbTx -> mapAdaCtbTxList((txList as List<AdaCtbTx>), activeRoomAtype.address)
                is XlmTx -> mapXlmTxList((txList as List<XlmTx>))
                is XtzTransaction -> (txList as List<XtzTransaction>).let { mapXtzTxList(it).sortedWith(TxItemComparator()) }
                is TrxTxItem -> mapTrxTxList((txList as List<TrxTxItem>))
                is NeoTx -> mapNeoTxList((txList as List<NeoTx>))
                is IotaTxResponse -> mapIotaTxList((txList as List<IotaTxResponse>))
                is OntTx -> mapOntTxList((txList as List<OntTx>))
                is VetTx -> mapVetTxList((txList as List<VetTx>))
                is AlgoTx -> mapAlgoTxList((txList as List<AlgoTx>))
                is IconTx -> mapIconTxList((txList as List<IconTx>))
                is LiskTx -> mapLiskTxList((txList as List<LiskTx>))
                is WavesTx -> mapWavesTxList((txList as List<WavesTx>))
                is CosmosTx -> (txList as List<CosmosTx>).let { mapCosmosTxList(it).sortedWith(TxItemComparator()) }
                is PolkadotBalanceTransfers -> mapPolkadotTxList((txList as List<PolkadotBalanceTransfers>))
                is SolanaTransfer -> mapSolanaTxList((txList as List<SolanaTransfer>))
                is MaticTransfer -> mapMaticTxList((txList as List<MaticTransfer>))
                is ThetaTransfer -> mapThetaTxList((txList as List<ThetaTransfer>))
                else -> emptyList()
            }
        } catch (e: Exception) {
            // Any exception from a mapper, including parse and index errors, discards the whole
            // list instead of skipping the bad record.
            logE("mapTxList Exception - ${e.message}")
            emptyList()
        }
    }

    /**
     * Token lists are dispatched the same way: EthBookTransaction and BnbTxResponse are matched
     * against the token's contract, and TokenTransfer against its ticker.
     */
    fun mapTokenRoomTxList(txList: List<*>, activeRoomTtype: TokenRoom): List<TxItem> {
        if (txList.isEmpty()) return emptyList()

        return try {
            when (txList[0]) {
                is EthBookTransaction -> mapEthBookTokenTxList((txList as List<EthBookTransaction>), activeRoomTtype.contract)
                is BnbTxResponse -> mapBnbTokenTxList((txList as List<BnbTxResponse>), activeRoomTtype.contract)
                is TokenTransfer -> mapTrxTokenTxList((txList as List<TokenTransfer>), activeRoomTtype.ticker)
                else -> emptyList()
            }
        } catch (e: Exception) {
            logE("mapTxList Exception - ${e.message}")
            emptyList()
        }
    }

    /**
     * Routes by wallet type; any WalletItem other than AddressRoom or TokenRoom gives an empty
     * list. This catch only sees exceptions that escape the inner dispatchers, which already catch
     * their own.
     */
    fun mapWalletTxList(rawList: List<*>, walletItem: WalletItem): List<TxItem> {
        if (rawList.isEmpty()) return emptyList()

        return try {
            when (walletItem) {
                is AddressRoom -> mapAddressRoomTxList(rawList, walletItem)
                is TokenRoom -> mapTokenRoomTxList(rawList, walletItem)
                else -> emptyList()
            }
        } catch (e: Exception) {
            logE("mapTxList Exception - ${e.message}")
            emptyList()
        }
    }
}
