package nft

import app.balance.dao.AddressDao
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.nft_portfolio.NftCollectionRoom
import io.changenow.nowtracker.data.model.ui.nft.NftAssetUIModel
import io.changenow.nowtracker.data.retrofit.service.OpenSeaService

/**
 * The NFTs of the tracked Ethereum wallets, read from the NFT market API, and the collection and
 * asset picked on the NFT screens (one instance serves all three screens).
 */
class NftRepository(
    private val openSeaService: OpenSeaService,
    private val addressDao: AddressDao,
) {
    var selectedCollection: NftCollectionRoom? = null
    var selectedAsset: NftAssetUIModel? = null

    /** The tracked wallets that can own NFTs (Ethereum addresses). */
    suspend fun ownerWallets(): List<AddressRoom> = addressDao.getAllAddresses().filter { it.ticker == "ETH" }

    /** The collections one wallet owns; throws when the API answers with an error. */
    suspend fun collections(owner: String): List<NftCollectionRoom> {
        val response = openSeaService.getCollections(owner)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IllegalStateException("NFT collections: HTTP ${response.code()}")
        return body.map {
            val contract = it.primaryAssetContracts?.firstOrNull()
            NftCollectionRoom(
                parentAddress = owner,
                slug = it.slug ?: "",
                family = contract?.name ?: it.name ?: "",
                name = it.name ?: "",
                ticker = contract?.symbol ?: it.slug ?: "",
                estimated = it.stats?.oneDayAveragePrice,
                iconUrl = it.imageUrl,
            )
        }
    }

    /** The assets of a collection its wallet owns; throws when the API answers with an error. */
    suspend fun assets(collection: NftCollectionRoom): List<NftAssetUIModel> {
        val response = openSeaService.tokenList(collection.parentAddress, collection.slug)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IllegalStateException("NFT assets: HTTP ${response.code()}")
        return body.assets.orEmpty().map {
            NftAssetUIModel(
                tokenId = it.tokenId,
                contract = it.assetContract?.address,
                imageUrl = it.imageUrl,
                name = it.name,
                amount = null,
                estimateStr = it.lastSale?.totalPrice,
                tokenStandard = it.assetContract?.schemaName,
                description = it.description,
            )
        }
    }
}
