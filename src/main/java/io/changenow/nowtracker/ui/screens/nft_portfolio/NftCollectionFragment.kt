/*
 * Lists the assets of one NFT collection in a two-column staggered grid and opens the asset screen
 * when one is tapped. onViewCreated does its setup in a fixed order: it gets a fragment-scoped
 * NftCollectionViewModel, attaches the swipe-refresh listener and the RecyclerView adapter,
 * subscribes shared observers to the assets, loading, error and empty LiveData, and then starts
 * loadCollectionAssets. A tap comes back through ItemClickListener to onItemClick. That method
 * stores the selection through selectCollection and navigates to NftAssetFragment.
 */
package io.changenow.nowtracker.ui.screens.nft_portfolio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.ui.nft.NftAssetUIModel
import io.changenow.nowtracker.databinding.FragmentNftCollectionBinding
import io.changenow.nowtracker.features.backup.BackupObserver
import io.changenow.nowtracker.features.exchangeconnections.ConnectionObserver
import io.changenow.nowtracker.features.exchangeconnections.ExchangeObserver
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kotlinx.coroutines.launch
import listeners.RefreshListener
import nft.ItemClickListener
import nft.NftCollectionAdapter
import nft.NftCollectionViewModel
import nft.loadCollectionAssets
import nft.selectCollection
import observers.ListObserver

class NftCollectionFragment :
    BaseDaggerFragment(),
    ItemClickListener {
    override fun layoutId() = R.layout.fragment_nft_collection
    private val binding by viewBinding { fragment: NftCollectionFragment -> FragmentNftCollectionBinding.bind(fragment.requireView()) }
    /**
     * Created once with the fragment and kept as a field, so the same adapter is attached again
     * each time the view is rebuilt; it reports taps back to this fragment through
     * ItemClickListener.
     */
    private val adapter = NftCollectionAdapter(this)
    lateinit var nftCollectionViewModel: NftCollectionViewModel

    override fun isOverlapToolbar() = true

    override fun hasBackArrow() = true

    override fun isNavBarShowed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nftCollectionViewModel = ViewModelProvider(this, viewModelFactory).get(NftCollectionViewModel::class.java)

        // Shared listener and observer classes: the second argument selects this screen's handler
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 5))
        binding.listOfAssets.apply {
            // Item updates do not change the RecyclerView's own size, so the list skips a full
            // relayout when its content changes.
            setHasFixedSize(true)
            // Two columns; items may differ in height and are packed into whichever column is
            // shorter.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = this@NftCollectionFragment.adapter
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a rebuilt view does not stack duplicate observers.
        nftCollectionViewModel.assets.observe(viewLifecycleOwner, ListObserver(this, 5))
        nftCollectionViewModel.loading.observe(viewLifecycleOwner, BackupObserver(this, 6))
        nftCollectionViewModel.error.observe(viewLifecycleOwner, ExchangeObserver(this, 4))
        nftCollectionViewModel.empty.observe(viewLifecycleOwner, ConnectionObserver(this, 6))
        // Launched again on each view creation, so the asset list reloads whenever the view is
        // rebuilt.
        nftCollectionViewModel.viewModelScope.launch {
            loadCollectionAssets(nftCollectionViewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(item: Any) {
        // The adapter is expected to pass NftAssetUIModel instances; any other type makes this
        // cast throw ClassCastException.
        val model = (item as NftAssetUIModel)
        findNavController().currentDestination?.id?.let {
            // Navigates only while this screen is the current destination. After a double tap, the
            // second call would see the asset screen as current, and the action would not resolve
            // from there.
            if (it == R.id.nftCollectionFragment) {
                // Navigation does not wait for this coroutine to finish. viewModelScope starts it
                // immediately on the main thread, and it runs only until its first suspension
                // before navigate is called.
                nftCollectionViewModel.viewModelScope.launch {
                    selectCollection(nftCollectionViewModel, model)
                }
                findNavController()
                    .navigate(R.id.action_nftCollectionFragment_to_nftAssetFragment)
            }
        }
    }

}
