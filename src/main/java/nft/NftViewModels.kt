/*
 * Three view models hold LiveData state for the portfolio, collection and asset screens, and
 * top-level suspend functions fill them through the one NftRepository they share. A pick travels
 * through that repository: selectRoom stores the collection that loadCollectionAssets later reads,
 * and selectCollection stores the asset that loadAsset reads, so each pick must come before the
 * next screen loads. Every function sets LiveData through value, so it must run on the main
 * thread.
 */
package nft

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.nft_portfolio.NftCollectionRoom
import io.changenow.nowtracker.data.model.ui.nft.NftAssetUIModel

/** The NFT portfolio: the owner wallets and the collections they hold. */
class NftPortfolioViewModel(val repository: NftRepository) : ViewModel() {
    val wallets = MutableLiveData<List<AddressRoom>>()
    val collections = MutableLiveData<List<NftCollectionRoom>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
}

/** The assets of the picked collection. */
class NftCollectionViewModel(val repository: NftRepository) : ViewModel() {
    val assets = MutableLiveData<List<NftAssetUIModel>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
}

/** The picked asset. */
class NftAssetViewModel(val repository: NftRepository) : ViewModel() {
    val asset = MutableLiveData<NftAssetUIModel?>()
    val loading = MutableLiveData<Boolean>()
}

/**
 * Reads the wallets from the database only; no loading or error flag is set here.
 */
suspend fun loadPortfolio(viewModel: NftPortfolioViewModel) {
    viewModel.wallets.value = viewModel.repository.ownerWallets()
}

/** Loads the collections of every owner wallet; a failed request sets error and keeps the list. */
suspend fun loadCollections(viewModel: NftPortfolioViewModel) {
    viewModel.loading.value = true
    try {
        // The wallets are queried one after another and their lists joined; a throw from any one
        // wallet skips this assignment.
        viewModel.collections.value =
            viewModel.repository.ownerWallets().flatMap { viewModel.repository.collections(it.address) }
        viewModel.error.value = false
    } catch (e: Exception) {
        viewModel.error.value = true
    } finally {
        viewModel.loading.value = false
    }
}

suspend fun selectRoom(viewModel: NftPortfolioViewModel, room: NftCollectionRoom) {
    viewModel.repository.selectedCollection = room
}

/** Loads the picked collection's assets; none picked gives an empty list. */
suspend fun loadCollectionAssets(viewModel: NftCollectionViewModel) {
    val collection = viewModel.repository.selectedCollection
    viewModel.loading.value = true
    try {
        // With no collection picked no request is made, so empty becomes true and error false.
        val assets = collection?.let { viewModel.repository.assets(it) } ?: emptyList()
        viewModel.assets.value = assets
        viewModel.empty.value = assets.isEmpty()
        viewModel.error.value = false
    } catch (e: Exception) {
        // assets and empty keep their last values on failure.
        viewModel.error.value = true
    } finally {
        viewModel.loading.value = false
    }
}

suspend fun selectCollection(viewModel: NftCollectionViewModel, model: NftAssetUIModel) {
    viewModel.repository.selectedAsset = model
}

suspend fun loadAsset(viewModel: NftAssetViewModel) {
    viewModel.loading.value = true
    // Null when no asset was picked.
    viewModel.asset.value = viewModel.repository.selectedAsset
    viewModel.loading.value = false
}
