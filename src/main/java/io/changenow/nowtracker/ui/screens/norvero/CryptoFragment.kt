/*
 * Shows a paged list of wallet items plus a second list of currency search results fed from the
 * toolbar's search view. It uses two view models: currenciesViewModel, scoped to this fragment
 * through a lazy owner chain (FragmentGetter, ViewModelStoreOwnerGetter, then owner-based store
 * and extras getters), and SharedViewModel, scoped to the activity. LiveData from both is observed
 * with the view lifecycle, and the work of each update is done by the observer classes passed in.
 * Page loads run on a single-thread executor created with the fragment and shut down in onDestroy.
 * Tapping a coin goes through openCoinDetails, which stores the item in the shared model before
 * navigating.
 */
package io.changenow.nowtracker.ui.screens.norvero

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fb.CloseClickListener
import fb.FragmentObserver
import app.norvero.NorveRoPagingSource as ItemDiffCallback
import app.tellaro.TellaRoAdapter as CoinAdapter
import hb.CoinClickListener
import hb.CryptoObserver
import app.tellaro.NorveroViewModel as CurrenciesViewModel
import hb.SearchFocusListener
import hb.SearchQueryListener
import app.tellaro.NorveroAdapter as WalletAdapter
import hb.WalletClickListener
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseWalletViewItem
import io.changenow.nowtracker.databinding.FragmentCryptoBinding
import io.changenow.nowtracker.features.backup.BackupObserver
import io.changenow.nowtracker.features.backup.OpenSearchClickListener
import io.changenow.nowtracker.features.exchangeconnections.ExchangeObserver
import io.changenow.nowtracker.features.exchangeconnections.ExchangeStateObserver
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import java.util.concurrent.Executors
import z4.RefreshListener
import shared.SharedViewModel

class CryptoFragment : BaseDaggerFragment() {
    private var layoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * The owner lazy is resolved once and reused by both the store getter and the extras getter,
     * so both read from the same owner; NONE skips locking, so this property must be read from one
     * thread only.
     */
    val currenciesViewModel: CurrenciesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerGetter(FragmentGetter(this))
    ).let { ownerLazy ->
        ViewModelLazy(
            CurrenciesViewModel::class,
            OwnerViewModelStoreGetter(ownerLazy),
            { viewModelFactory },
            OwnerCreationExtrasGetter(ownerLazy)
        )
    }
    private val walletAdapter = WalletAdapter()
    private val coinAdapter = CoinAdapter()
    /**
     * Runs every page fetch on one background thread, so loads never run in parallel; it lives as
     * long as the fragment, not the view.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()
    /**
     * Held in the activity's store so the coin-details destination can read selectedItem from the
     * same instance.
     */
    val coinViewModel: SharedViewModel by ViewModelLazy(
        SharedViewModel::class, ActivityViewModelStoreGetter(this),
        { viewModelFactory }, ActivityCreationExtrasGetter(this)
    )

    override fun hasToolbarSearch(): Boolean = true
    override fun hasKeyboardListener(): Boolean = true

    @LayoutRes
    override fun layoutId(): Int = R.layout.fragment_crypto

    @StringRes
    override fun getToolbarTitleRes(): Int? =
        R.string.title_norvero
    private var binding: FragmentCryptoBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCryptoBinding.bind(view)
        binding!!.apply {
            rvListOfCrypto.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = walletAdapter
                walletAdapter.onItemClick = WalletClickListener(this@CryptoFragment)
                val diffCallback = ItemDiffCallback()
                // With these values, three items are requested first and then one item per page;
                // the next page loads once the user is within one item of the loaded end, unloaded
                // rows appear as null placeholders, and the Int.MAX_VALUE cap means loaded pages
                // are never dropped.
                val pagingConfig = Config(
                    pageSize = 1,
                    prefetchDistance = 1,
                    enablePlaceholders = true,
                    initialLoadSizeHint = 3,
                    maxSize = Int.MAX_VALUE
                )
                // Results are delivered on the main thread, loading runs on a single worker thread
                val pagedList = PagedList.Builder(diffCallback, pagingConfig)
                    .setNotifyExecutor(ContextCompat.getMainExecutor(context))
                    .setFetchExecutor(fetchExecutor)
                    .build()
                // The list is built and submitted on each view creation, so a recreated view
                // starts a fresh paged list.
                walletAdapter.submitList(pagedList)
            }

            // The refresh listener and every observer below get this fragment, and the observers
            // are bound to viewLifecycleOwner, so they stop when the view is destroyed.
            swipeRefresh.setOnRefreshListener(RefreshListener(this@CryptoFragment, 5))
            currenciesViewModel.currenciesList.observe(viewLifecycleOwner, CryptoObserver(this@CryptoFragment, 0))
            currenciesViewModel.loadingState.observe(viewLifecycleOwner, ExchangeObserver(this@CryptoFragment, 1))
            currenciesViewModel.errorState.observe(viewLifecycleOwner, ExchangeStateObserver(this@CryptoFragment, 4))
            currenciesViewModel.searchResult.observe(viewLifecycleOwner, BackupObserver(this@CryptoFragment, 4))
            coinViewModel.walletUpdates.observe(viewLifecycleOwner, FragmentObserver(this@CryptoFragment, 3))
            coinViewModel.walletItems.observe(viewLifecycleOwner, CryptoObserver(this@CryptoFragment, 1))

            rvSearchCurrencies.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = coinAdapter
                coinAdapter.itemClickListener = CoinClickListener(this@CryptoFragment)
            }

            (requireActivity() as? AppActivity)?.let { activity ->
                activity.getToolbar().openSearch.setOnClickListener(OpenSearchClickListener(activity, this@CryptoFragment, 1))
                // Search text and focus changes are reported to this fragment; these listeners and
                // the close button's are set only when the host is an AppActivity, and otherwise
                // stay unset.
                activity.getToolbar().searchView.setOnQueryTextListener(SearchQueryListener(this@CryptoFragment))
                activity.getToolbar().searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this@CryptoFragment))
                btnClose.setOnClickListener(CloseClickListener(this@CryptoFragment, activity, 1))
            }
        }
    }

    override fun onDestroy() {
        // Shut down in onDestroy rather than onDestroyView, so the executor survives view
        // recreation; no fetch may be submitted after this.
        fetchExecutor.shutdown()
        super.onDestroy()
    }

    companion object {
        /**
         * Writes the tapped item into the activity-scoped SharedViewModel before navigating, so
         * the details screen reads it from there; the navigation Bundle itself is empty.
         */
        @JvmStatic
        fun openCoinDetails(fragment: CryptoFragment, item: BaseWalletViewItem?) {
            NavHostFragment.findNavController(fragment).apply {
                // Navigates only from the norvero destination. A repeat tap after navigation has
                // begun is ignored instead of throwing for an action the new destination lacks.
                if (currentDestination?.id == R.id.navigation_norvero) {
                    fragment.coinViewModel.selectedItem.value = item
                    navigate(R.id.action_navigation_norvero_to_oneCoinFragment, Bundle(), null)
                }
            }
        }

        const val INITIAL_VALUE = 0
    }
}
