/*
 * Shows a paged list of currencies next to a search results list, and sends the user to a coin
 * detail screen when they pick an item. onViewCreated must run first: it creates both view models,
 * builds the paged list on its own fetch thread, and wires every listener and LiveData observer.
 * Each of the seven NorveroObserverCallbacks is told apart only by an integer selector.
 * onDestroyView shuts down the fetch thread that onViewCreated created.
 */
package io.changenow.nowtracker.ui.screens.norvero

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragment.BaseFragment
import app.fragment.CoinPickerFragment
import app.tellaro.TellaRoAdapter
import app.tellaro.NorveroAdapter
import app.tellaro.NorveroBackCallback
import app.tellaro.NorveroFocusListener
import app.tellaro.NorveroItemOpenHandler
import app.tellaro.NorveroItemSelectHandler
import app.tellaro.NorveroObserverCallbacks
import app.tellaro.NorveroSearchListener
import app.tellaro.NorveroViewModel
import app.norvero.NorveRoPagingSource
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import shared.SharedViewModel
import app.ui.handlers.ClickHandler
import app.ui.handlers.NavigationHelper

class NorveroFragment : BaseFragment(), CoinPickerFragment {
  internal lateinit var norveroViewModel: NorveroViewModel
  private var layoutParams: ConstraintLayout.LayoutParams? = null
  /**
   * Holds the fetch thread created in onViewCreated so onDestroyView can shut it down. It is null
   * before the view exists and after it is destroyed.
   */
  private var fetchExecutor: ExecutorService? = null

  internal val currenciesAdapter = NorveroAdapter()
  internal val searchAdapter = TellaRoAdapter()

  override fun layoutId() = R.layout.fragment_norvero

  override fun getToolbarTitle(): Int? {
    return R.string.title_norvero
  }

  /**
   * activity?.apply skips clearing the focus and hiding the keyboard when the fragment is no
   * longer attached.
   */
  override fun onPause() {
    super.onPause()
    activity?.apply {
      findViewById<SearchView>(R.id.searchView).clearFocus()
      keyboardState(false)
    }
  }

  override fun onDestroyView() {
    // shutdown lets queued page fetches finish but refuses new ones. Setting the field to null
    // lets the next onViewCreated store a fresh executor.
    fetchExecutor?.shutdown()
    fetchExecutor = null
    super.onDestroyView()
  }

  /**
   * Set in onViewCreated. navigateToCoinDetail reads it, so calling that earlier throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var sharedViewModel: SharedViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    norveroViewModel =
      ViewModelProvider(this, viewModelFactory).get(NorveroViewModel::class.java)
    // Scoping to the activity gives every fragment of that activity the same SharedViewModel. A
    // detached fragment throws here instead.
    sharedViewModel = activity?.run {
      ViewModelProvider(this, viewModelFactory).get(SharedViewModel::class.java)
    } ?: throw Exception("Invalid Activity")

    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
      .setOnRefreshListener(NorveroObserverCallbacks(this, 0))
    requireView().findViewById<RecyclerView>(R.id.listOfCurrencies).apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = currenciesAdapter
      currenciesAdapter.onItemClick = NorveroItemSelectHandler(this@NorveroFragment)
      // Pages are fetched on a single background thread and delivered on the main thread
      val pagedList = PagedList.Builder(
        NorveRoPagingSource(),
        PagedList.Config.Builder().setPageSize(1).build()
      )
        .setNotifyExecutor(ContextCompat.getMainExecutor(context))
        .setFetchExecutor(Executors.newSingleThreadExecutor().also { fetchExecutor = it })
        .build()
      // With a page size of 1, each fetch asks NorveRoPagingSource for a single item.
      currenciesAdapter.submitList(pagedList)
    }
    requireView().findViewById<RecyclerView>(R.id.searchCurrencies).apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = searchAdapter
      searchAdapter.itemClickListener = NorveroItemOpenHandler(this@NorveroFragment)
    }
    activity?.apply {
      findViewById<ImageView>(R.id.open_search).setOnClickListener(ClickHandler(this))
      findViewById<SearchView>(R.id.searchView)
        .setOnQueryTextListener(NorveroSearchListener(this@NorveroFragment))
      findViewById<SearchView>(R.id.searchView)
        .setOnQueryTextFocusChangeListener(NorveroFocusListener(this@NorveroFragment))
    }

    requireView().findViewById<ImageView>(R.id.close).setOnClickListener(ClickHandler(this))

    // Tying observers to viewLifecycleOwner removes them at onDestroyView, so a recreated view
    // does not get duplicate callbacks.
    norveroViewModel.currenciesList.observe(viewLifecycleOwner,
      NorveroObserverCallbacks(this, 1))

    norveroViewModel.searchData.observe(viewLifecycleOwner,
      NorveroObserverCallbacks(this, 2))

    norveroViewModel.recentSearches.observe(viewLifecycleOwner,
      NorveroObserverCallbacks(this, 3))

    norveroViewModel.searchQuery.observe(viewLifecycleOwner,
      NorveroObserverCallbacks(this, 4))

    sharedViewModel.navigateEvent.observe(viewLifecycleOwner,
      NorveroObserverCallbacks(this, 5))

    sharedViewModel.closeEvent.observe(viewLifecycleOwner,
      NorveroObserverCallbacks(this, 6))

    // Passing true registers the callback as enabled, and it is removed along with the view's
    // lifecycle.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true,
      NorveroBackCallback(this))
  }

  override fun onRefresh() {
    refreshCurrencies()
  }

  /**
   * Reloads estimates on this screen's view model and currencies on the shared one.
   */
  private fun refreshCurrencies() {
    norveroViewModel.reloadEstimates()
    sharedViewModel.loadCurrencies()
  }

  companion object {
    const val DEFAULT_FLAG = 0

    /**
     * The context parameter is the fragment itself. It is used both to find the nav controller and
     * to reach sharedViewModel.
     */
    internal fun navigateToCoinDetail(context: NorveroFragment, coin: NorveroItemBindable) {
      val current = NavHostFragment.findNavController(context).currentDestination
      // Only navigate while the norvero screen is still the current destination
      if (current?.id == R.id.navigation_norvero) {
        // The selected coin is stored before navigating, so it is already set when the destination
        // starts.
        context.sharedViewModel.selectedCoin.value = coin

        NavigationHelper.navigate(
          NavHostFragment.findNavController(context),
          R.id.action_navigation_norvero_to_oneCoinFragment,
          null
        )
      }
    }
  }

  override fun isOverlapToolbar() = true
  override fun hasToolbarSearch() = true
  override fun hasKeyboardListener() = true
}
