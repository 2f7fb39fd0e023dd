/*
 * Shows one NFT asset. When the view is created, it gets a fragment-scoped NftAssetViewModel,
 * hooks the model's asset and loading LiveData to shared observer objects, and starts loadAsset in
 * the model's coroutine scope. The observers follow the view lifecycle, but the load follows the
 * ViewModel, so a started request keeps running if the view is torn down.
 */
package io.changenow.nowtracker.ui.screens.nft_portfolio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentNftAssetBinding
import io.changenow.nowtracker.features.backup.BackupObserver
import io.changenow.nowtracker.features.exchangeconnections.ExchangeObserver
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kotlinx.coroutines.launch
import nft.NftAssetViewModel
import nft.loadAsset

class NftAssetFragment :
    BaseDaggerFragment() {
    override fun layoutId() = R.layout.fragment_nft_asset
    private val binding by viewBinding { fragment: NftAssetFragment -> FragmentNftAssetBinding.bind(fragment.requireView()) }
    lateinit var nftAssetViewModel: NftAssetViewModel

    override fun isOverlapToolbar() = true

    override fun hasBackArrow() = true

    override fun isNavBarShowed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned after view recreation and
        // lasts until the fragment itself is destroyed.
        nftAssetViewModel = ViewModelProvider(this, viewModelFactory).get(NftAssetViewModel::class.java)
        // Shared observer classes: the second argument selects this screen's handler
        nftAssetViewModel.asset.observe(viewLifecycleOwner, BackupObserver(this, 5))
        nftAssetViewModel.loading.observe(viewLifecycleOwner, ExchangeObserver(this, 3))
        // Runs on every onViewCreated, including a return from the back stack, so the asset is
        // requested again whenever the view is rebuilt.
        nftAssetViewModel.viewModelScope.launch {
            loadAsset(nftAssetViewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
