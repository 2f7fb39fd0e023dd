/*
 * Converts the app's wallets, tokens, hidden wallets and exchange connections to and from a
 * password-encrypted JSON backup. buildJson flattens a BackupDataset into a BackupModel, nesting
 * address-bound tokens under the wallet whose ticker equals their family, and encryptJsonStr turns
 * that JSON into AES-256 ciphertext. On the way back, fromJson parses the JSON and loadBackupModel
 * sorts each entry into hidden, manual or address wallets and unpacks its nested tokens. Balances
 * travel as strings and are parsed back with toFloatSafe.
 */
package io.changenow.nowtracker.features.backup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import org.cryptonode.jncryptor.AES256JNCryptor
import org.cryptonode.jncryptor.CryptorException

class BackupService {
    /**
     * Parses a stored balance string. Null and empty give 0, and a comma decimal separator is
     * accepted, so "1,5" gives 1.5. Any other non-numeric text throws from toFloat.
     */
    private fun String?.toFloatSafe() : Float {
        if (this == null) return 0F
        return if(this.isEmpty()) 0F else
            this.replace(',','.').toFloat()
    }
    /**
     * Entries are appended in a fixed order: address wallets, manual wallets, tokens without an
     * address, then hidden wallets, followed by the exchange connections.
     */
    fun buildJson(backupDataset: BackupDataset) : String {
        val gson = Gson()
        val backupModel = BackupModel(arrayListOf(),arrayListOf())
        // Only tokens that have an address are nested, keyed by family. A token with family "ETH"
        // lands in the tokens list of each address wallet whose ticker is "ETH", and a wallet with
        // no matching tokens gets null rather than an empty list.
        val familiesMap = backupDataset.tokens.filter { it.address != null }.groupBy { it.family }

        // АДРЕСНЫЕ КОШЕЛЬКИ
        backupDataset.addressWallets.forEach { addressCoin ->
            backupModel.wallets.add(WalletsModel(
                addressCoin.ticker,null,addressCoin.address,addressCoin.amount?.toString()?:"0",
                false,
                familiesMap[addressCoin.ticker]?.map {
                    // Nested tokens carry the parent ticker in the network slot and no address,
                    // and a null amount is written as "0".
                    WalletsModel(it.ticker,addressCoin.ticker,null,it.amount?.toString()?:"0",false,null) }?.toCollection(ArrayList())
            ))
        }

        // РУЧНЫЕ КОШЕЛЬКИ
        backupDataset.manualWallets.forEach { manualCoin ->
            backupModel.wallets.add(WalletsModel(manualCoin.ticker,manualCoin.family,null,manualCoin.amount?.toString()?:"0",false,null))
        }
        // ВНЕСЕННЫЕ РУЧНЫЕ ТОКЕНЫ
        backupDataset.tokens.filter { it.address == null }.forEach { manualtoken ->
            backupModel.wallets.add(WalletsModel(manualtoken.ticker,manualtoken.ticker,null,manualtoken.amount?.toString()?:"0",false,null))

        }
        // Hidden wallets nest tokens by the same family-to-ticker rule and are written with the
        // hide flag set to true.
        val familiesHiddenMap = backupDataset.tokens.filter { it.address != null }.groupBy { it.family }
        // СПРЯТАННЫЕ
        backupDataset.hiddenWallets.forEach { addressHiddenCoin ->
            backupModel.wallets.add(WalletsModel(
                addressHiddenCoin.ticker,null,addressHiddenCoin.address,addressHiddenCoin.amount?.toString()?:"0",
                true,
                familiesHiddenMap[addressHiddenCoin.ticker]?.map { WalletsModel(it.ticker,addressHiddenCoin.ticker,null,it.amount?.toString()?:"0",false,null) }?.toCollection(ArrayList())
            ))
        }

        // API КОННЕКТЫ:
        backupModel.exchangeConnections.addAll(backupDataset.exchangeConnections.map { ExchangeConnectionModel(it.exchangeType.name.lowercase(),it.name,it.apikey,it.secretkey) })
        // Exchange types are written as the lowercased enum name, which loadBackupModel matches
        // case-insensitively on restore.
        return gson.toJson(backupModel)
    }
    /**
     * Encrypts the JSON's UTF-8 bytes with JNCryptor's password-based AES-256 format. On a
     * CryptorException it prints the stack trace and returns null, so callers must handle a null
     * result.
     */
    fun encryptJsonStr(jsonStr:String,password:String): ByteArray? {
        val jsonStrBytes = jsonStr.toByteArray()
        val encryptor = AES256JNCryptor()
        try {
            return encryptor.encryptData(jsonStrBytes,password.toCharArray())
        } catch (e: CryptorException) {
            e.printStackTrace()

        }
        return null
    }
    /**
     * Gson fills the model by reflection, so a field absent from the JSON can be null at runtime
     * even where the Kotlin type is non-null.
     */
    fun fromJson(jsonStr:String) : BackupModel {
        val gson = Gson()
        return gson.fromJson(jsonStr,object : TypeToken<BackupModel>(){}.type)
    }
    /**
     * The hide flag is checked first, so a hidden entry goes to hiddenWallets whether or not it
     * has an address. Visible entries split on a null address, so the address-less token entries
     * written by buildJson come back as manual wallets.
     */
    fun loadBackupModel(data: BackupModel) : BackupDataset {
        val backupDataset = BackupDataset(mutableListOf(),mutableListOf(),mutableListOf(),mutableListOf(),mutableListOf())
        data.wallets.forEach { wallet: WalletsModel ->
            val address = wallet.address
            val network = wallet.network
            val symbol = wallet.symbol
            if (wallet.isHide) {
                backupDataset.hiddenWallets.add(HiddenWalletRoom(
                    address = address?:"",
                    family = network?:"",
                    ticker = wallet.symbol,
                    name = wallet.symbol,
                    contract = "",
                    amount = wallet.balance.toFloatSafe()
                ))
            } else if (address == null) {
                // Visible entries without an address become manual wallets. The symbol is used as
                // family, ticker and name.
                backupDataset.manualWallets.add(NonAddressRoom(
                    family = wallet.symbol,
                    ticker = wallet.symbol,
                    name = wallet.symbol,
                    amount = wallet.balance.toFloatSafe()
                ))
            } else {
                backupDataset.addressWallets.add(AddressRoom(
                    address = address,
                    name = wallet.symbol,
                    ticker = wallet.symbol,
                    amount = wallet.balance.toFloatSafe()
                ))
            }
            // Tokens take the parent's address, with "" standing in for null, and the parent's symbol
            // as family (the key buildJson groups tokens under their address wallet by).
            wallet.tokens?.forEach { token ->
                backupDataset.tokens.add(TokenRoom(
                    address = address?:"",
                    contract = "",
                    family = symbol,
                    ticker = token.symbol,
                    name = token.symbol,
                    amount = token.balance.toFloatSafe()
                ))
            }
        }
        // A connection whose type matches no ExchangeType name, ignoring case, is dropped without
        // an error.
        data.exchangeConnections.forEach { exchangeConnection ->
            ExchangeType.values().firstOrNull { it.name.lowercase() == exchangeConnection.type.lowercase() }?.let {
                backupDataset.exchangeConnections.add(
                    ExchangeConnectionRoom(
                        0,
                        exchangeConnection.name,
                        exchangeConnection.apiKey,
                        exchangeConnection.secretKey,
                        it,
                        null,
                        null
                    )
                )
            }
        }
        return backupDataset
    }
    /**
     * Holds the room entities that buildJson reads and loadBackupModel fills, with one mutable
     * list per kind of record.
     */
    data class BackupDataset(
        val addressWallets : MutableList<AddressRoom>,
        val manualWallets : MutableList<NonAddressRoom>,
        val tokens : MutableList<TokenRoom>,
        val hiddenWallets : MutableList<HiddenWalletRoom>,
        val exchangeConnections: MutableList<ExchangeConnectionRoom>
    )
}
