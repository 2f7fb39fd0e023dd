/*
 * Represents one NFT holding as a WalletCryptoItem, so it can be grouped with other portfolio
 * entries. The SerializedName annotations give the JSON keys for its fields. Grouping by address
 * uses parentAddress for the key, label and title. Grouping by ticker uses ticker for the key and
 * title, but name for the label.
 */
package io.changenow.nowtracker.data.model.room.nft_portfolio

import com.google.gson.annotations.SerializedName
import io.changenow.nowtracker.data.model.room.WalletCryptoItem
import io.changenow.nowtracker.data.model.room.WalletCryptoItem.GroupTypes
import io.changenow.nowtracker.data.model.room.WalletItemConversionResult

data class NftTokenRoom(
    override var id: Int = 0,
    @SerializedName("parent_address")
    var parentAddress: String?,
    @SerializedName("collection_slug")
    var collectionSlug: String,
    @SerializedName("token_id")
    var tokenId: String,
    @SerializedName("name")
    override var name: String,
    @SerializedName("ticker")
    override var ticker: String,
    @SerializedName("amount")
    override var amount: Float? = null,
    @SerializedName("estimated")
    override var estimated: Float? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("description")
    var description: String? = null,
    override var portfolioId: Long? = null,
) : WalletCryptoItem {
    /**
     * Declared in the body, not the constructor, so it starts as null and the data-class equals,
     * hashCode and copy ignore it.
     */
    override var walletItemConversionResult: WalletItemConversionResult? = null

    override fun getGroup(groupBy: GroupTypes): String? =
        when (groupBy) {
            // If parentAddress is null, grouping by address gives a null group.
            GroupTypes.by_address -> parentAddress
            GroupTypes.by_ticker -> ticker
        }

    override fun getGroupLabel(groupBy: GroupTypes): String? =
        when (groupBy) {
            GroupTypes.by_address -> parentAddress
            // Tokens that share a ticker fall into one group, yet their labels can differ by name.
            GroupTypes.by_ticker -> name
        }

    override fun getGroupTitle(groupBy: GroupTypes): String? =
        when (groupBy) {
            GroupTypes.by_address -> parentAddress
            GroupTypes.by_ticker -> ticker
        }
}
