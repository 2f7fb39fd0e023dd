/*
 * Builds a screen that lists fiat currencies and has a search box. On view creation it gets the
 * view model from the base fragment's factory, wires a vertical list to an adapter built around a
 * selection handler, and passes search text to a query listener; both helpers receive the fragment
 * itself. It then observes the fiat list and the current fiat ticker and asks the view model to
 * load both. The two lateinit properties can be used only after onViewCreated has run.
 */
package io.changenow.nowtracker.ui.screens.fiat_currency

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseFragment
import app.fiat.FiatCurrencyAdapter
import app.fiat.FiatCurrencyObserver
import app.fiat.FiatCurrencyViewModel
import app.fiat.FiatSearchQueryListener
import app.fiat.FiatSelectionHandler
import io.changenow.nowtracker.R

class FiatCurrencyFragment : BaseFragment() {

    lateinit var fiatCurrencyViewModel: FiatCurrencyViewModel
    lateinit var fiatCurrencyAdapter: FiatCurrencyAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_fiat_currency
    }

    override fun isNavBarShowed(): Boolean {
        return false
    }

    override fun isOverlapToolbar(): Boolean {
        return true
    }

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int? {
        return R.string.title_fiat_currency
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, not the activity, so the same instance is
        // reused when the fragment's view is recreated.
        fiatCurrencyViewModel = ViewModelProvider(this, viewModelFactory).get(FiatCurrencyViewModel::class.java)
        val selectionHandler = FiatSelectionHandler(this)
        fiatCurrencyAdapter = FiatCurrencyAdapter(selectionHandler)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_fiat_currencies)
        val linearLayoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = fiatCurrencyAdapter

        val searchQueryListener = FiatSearchQueryListener(this)
        val searchView = view.findViewById<SearchView>(R.id.search_language)
        searchView.setOnQueryTextListener(searchQueryListener)

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed. The
        // second argument tells the two streams apart: 1 for the list, 0 for the selection.
        fiatCurrencyViewModel.fiatList.observe(
            viewLifecycleOwner,
            FiatCurrencyObserver(this, 1)
        )
        fiatCurrencyViewModel.ticker.observe(viewLifecycleOwner, FiatCurrencyObserver(this, 0))
        // Loads start only after both observers are registered, and they are requested again on
        // every view creation.
        fiatCurrencyViewModel.getListOfFiats()
        fiatCurrencyViewModel.getFiatTicker()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
