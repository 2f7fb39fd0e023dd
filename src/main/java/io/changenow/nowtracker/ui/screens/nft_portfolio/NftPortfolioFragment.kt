/*
 * Shows the user's NFT portfolio as a vertical list of collection entries. It also offers swipe
 * refresh and an add-wallet button, and opens a collection screen on tap. onViewCreated gets a
 * fragment-scoped NftPortfolioViewModel and an activity-scoped SharedViewModel, wires listeners
 * and the adapter, and subscribes shared observers to the wallets, loading, error and collections
 * LiveData. It then starts loadPortfolio and loadCollections as two separate coroutines.
 * onItemClick receives taps from NftPortfolioAdapter, records the chosen NftCollectionRoom through
 * selectRoom, and navigates to NftCollectionFragment.
 */
package io.changenow.nowtracker.ui.screens.nft_portfolio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.nft_portfolio.NftCollectionRoom
import io.changenow.nowtracker.databinding.FragmentNftPortfolioBinding
import io.changenow.nowtracker.features.backup.PortfolioObserver
import io.changenow.nowtracker.features.exchangeconnections.ClickListener
import io.changenow.nowtracker.features.exchangeconnections.ConnectionObserver
import io.changenow.nowtracker.features.exchangeconnections.ExchangeObserver
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kotlinx.coroutines.launch
import listeners.PortfolioRefreshListener
import nft.ItemClickListener
import nft.NftPortfolioAdapter
import nft.NftPortfolioViewModel
import nft.loadCollections
import nft.loadPortfolio
import nft.selectRoom
import observers.ListObserver
import shared.SharedViewModel

class NftPortfolioFragment :
    BaseDaggerFragment(),
    ItemClickListener {
    override fun layoutId() = R.layout.fragment_nft_portfolio
    private val binding by viewBinding { fragment: NftPortfolioFragment -> FragmentNftPortfolioBinding.bind(fragment.requireView()) }
    /**
     * Kept as a fragment field and reattached on each view creation; taps come back through this
     * fragment's onItemClick.
     */
    private val adapter = NftPortfolioAdapter(this)
    lateinit var nftPortfolioViewModel: NftPortfolioViewModel
    lateinit var sharedViewModel: SharedViewModel

    override fun isOverlapToolbar() = true

    /**
     * Only this screen of the three supplies a toolbar title resource.
     */
    override fun getToolbarTitleRes(): Int? =
        R.string.nft_portfolio_title

    override fun hasBackArrow() = true

    override fun isNavBarShowed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nftPortfolioViewModel = ViewModelProvider(this, viewModelFactory).get(NftPortfolioViewModel::class.java)
        // Scoped to the activity rather than the fragment, so every fragment that requests it with
        // the same activity gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SharedViewModel::class.java)
        // Shared listener and observer classes: the second argument selects this screen's handler
        binding.swipeRefreshLayout.setOnRefreshListener(PortfolioRefreshListener(this, 6))
        binding.buttonAddWallet.setOnClickListener(ClickListener(this, 2))
        binding.listOfAddresses.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@NftPortfolioFragment.adapter
        }
        // Registered against viewLifecycleOwner, so all four observers detach when the view is
        // destroyed and are registered fresh on the next onViewCreated.
        nftPortfolioViewModel.wallets.observe(viewLifecycleOwner, ExchangeObserver(this, 5))
        nftPortfolioViewModel.loading.observe(viewLifecycleOwner, ConnectionObserver(this, 7))
        nftPortfolioViewModel.error.observe(viewLifecycleOwner, PortfolioObserver(this, 6))
        nftPortfolioViewModel.collections.observe(viewLifecycleOwner, ListObserver(this, 6))
        // The portfolio and the collections load in two independent coroutines, so either may
        // finish first, and each view creation starts both again.
        nftPortfolioViewModel.viewModelScope.launch {
            loadPortfolio(nftPortfolioViewModel)
        }
        nftPortfolioViewModel.viewModelScope.launch {
            loadCollections(nftPortfolioViewModel)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(item: Any) {
        // The adapter is expected to pass NftCollectionRoom items; any other type makes this cast
        // throw ClassCastException.
        val room = (item as NftCollectionRoom)
        findNavController().currentDestination?.id?.let {
            // Navigates only while this screen is the current destination. A second rapid tap then
            // finds the collection screen current, where this action would not resolve.
            if (it == R.id.nftPortfolioFragment) {
                // The selection coroutine is launched, not awaited. It runs immediately on the
                // main thread up to its first suspension, and navigation follows right after.
                nftPortfolioViewModel.viewModelScope.launch {
                    selectRoom(nftPortfolioViewModel, room)
                }
                findNavController()
                    .navigate(R.id.action_nftPortfolioFragment_to_nftCollectionFragment)
            }
        }
    }


}
