/*
 * Describes an NFT parent holding identified by address, without the collection's slug, family or
 * icon fields. For by_address it uses address as key, title and label; for by_ticker it keys and
 * titles by ticker and labels by name.
 */
package io.changenow.nowtracker.data.model.room.nft_portfolio

import io.changenow.nowtracker.data.model.room.WalletCryptoItem
import io.changenow.nowtracker.data.model.room.WalletItemConversionResult
import com.google.gson.annotations.SerializedName

data class NftParentRoom(
    override var id: Int = 0,
    @SerializedName("address")
    var address: String,
    @SerializedName("name")
    override var name: String,
    @SerializedName("ticker")
    override var ticker: String,
    @SerializedName("amount")
    override var amount: Float? = null,
    @SerializedName("estimated")
    override var estimated: Float? = null,
    override var portfolioId: Long? = null
) :
    WalletCryptoItem {

    /**
     * Declared in the body, so it stays outside data-class equality and copy, and it starts as
     * null until assigned.
     */
    override var walletItemConversionResult: WalletItemConversionResult? = null

    override fun getGroup(groupBy: WalletCryptoItem.GroupTypes): String {
        return when (groupBy) {
            WalletCryptoItem.GroupTypes.by_address -> {
                address
            }
            WalletCryptoItem.GroupTypes.by_ticker -> {
                ticker
            }
        }
    }

    override fun getGroupTitle(groupBy: WalletCryptoItem.GroupTypes): String {
        return when (groupBy) {
            WalletCryptoItem.GroupTypes.by_address -> {
                address
            }
            WalletCryptoItem.GroupTypes.by_ticker -> {
                ticker
            }
        }
    }

    /**
     * Only by_ticker differs from getGroupTitle here, returning name instead of ticker, so a
     * ticker group reads as a name.
     */
    override fun getGroupLabel(groupBy: WalletCryptoItem.GroupTypes): String {
        return when (groupBy) {
            WalletCryptoItem.GroupTypes.by_address -> {
                address
            }
            WalletCryptoItem.GroupTypes.by_ticker -> {
                name
            }
        }
    }
}
