/*
 * Holds display fields for one NFT; only estimateStr is mutable and defaults to null.
 */
package io.changenow.nowtracker.data.model.ui.nft

data class NftAssetUIModel(
    val tokenId: String?,
    val contract: String?,
    val imageUrl: String?,
    val name: String?,
    val amount: String?,
    var estimateStr: String? = null,
    val tokenStandard: String?,
    val description: String?
)
