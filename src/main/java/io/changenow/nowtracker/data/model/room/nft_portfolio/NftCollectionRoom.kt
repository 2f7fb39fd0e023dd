/*
 * Describes one NFT collection held in a portfolio, with Gson names mapping each JSON key to its
 * field. It answers the WalletCryptoItem grouping queries: by_ticker keys and titles groups by
 * ticker but labels them by name, while by_address uses parentAddress for key, title and label
 * alike.
 */
package io.changenow.nowtracker.data.model.room.nft_portfolio

import io.changenow.nowtracker.data.model.room.WalletCryptoItem
import io.changenow.nowtracker.data.model.room.WalletItemConversionResult
import com.google.gson.annotations.SerializedName

data class NftCollectionRoom(
    override var id: Int = 0,
    @SerializedName("parent_address")
    var parentAddress: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("family")
    var family: String,
    @SerializedName("name")
    override var name: String,
    @SerializedName("ticker")
    override var ticker: String,
    @SerializedName("amount")
    override var amount: Float? = null,
    @SerializedName("estimated")
    override var estimated: Float? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    override var portfolioId: Long? = null) :
    WalletCryptoItem {
    /**
     * Declared in the body rather than the constructor, so the data class leaves it out of equals,
     * hashCode, copy and toString, and it starts as null.
     */
    override var walletItemConversionResult: WalletItemConversionResult? = null

    /**
     * The when covers every GroupTypes constant with no else branch, so adding a constant fails to
     * compile until a branch is added here.
     */
    override fun getGroup(groupBy: WalletCryptoItem.GroupTypes): String {
        return when (groupBy) {
            WalletCryptoItem.GroupTypes.by_ticker -> {
                ticker
            }
            WalletCryptoItem.GroupTypes.by_address -> {
                parentAddress
            }
        }
    }

    override fun getGroupTitle(groupBy: WalletCryptoItem.GroupTypes): String {
        return when (groupBy) {
            WalletCryptoItem.GroupTypes.by_ticker -> {
                ticker
            }
            WalletCryptoItem.GroupTypes.by_address -> {
                parentAddress
            }
        }
    }

    /**
     * Unlike the key and title, by_ticker yields name here, so a group keyed by ticker shows the
     * collection name as its label.
     */
    override fun getGroupLabel(groupBy: WalletCryptoItem.GroupTypes): String {
        return when (groupBy) {
            WalletCryptoItem.GroupTypes.by_ticker -> {
                name
            }
            WalletCryptoItem.GroupTypes.by_address -> {
                parentAddress
            }
        }
    }
}
