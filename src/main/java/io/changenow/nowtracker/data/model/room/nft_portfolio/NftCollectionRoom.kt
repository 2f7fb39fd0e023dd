package io.changenow.nowtracker.data.model.room.nft_portfolio

import io.changenow.nowtracker.data.model.room.WalletCryptoItem
import io.changenow.nowtracker.data.model.room.WalletItemConversionResult
import v8.b_2

/**
 * estimated backs price, so estimate is estimated times amount.
 */
data class NftCollectionRoom(
    override var id: Int = 0,
    @b_2("parent_address")
    var parentAddress: String,
    @b_2("slug")
    var slug: String,
    @b_2("family")
    var family: String,
    @b_2("name")
    override var name: String,
    @b_2("ticker")
    override var ticker: String,
    @b_2("amount")
    override var amount: Float? = null,
    @b_2("estimated")
    override var estimated: Float? = null,
    @b_2("iconUrl")
    var iconUrl: String? = null,
    override var portfolioId: Long? = null) :
    WalletCryptoItem {
    /**
     * Not a constructor field, so equals, hashCode, copy and toString ignore it.
     */
    override var walletItemConversionResult: WalletItemConversionResult? = null

    /**
     * Groups by ticker or by parent address; for by_address, group, title and label all return
     * parentAddress.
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
     * Only by_ticker differs from the title: it shows name instead of ticker.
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
