/*
 * Shows an asset picker screen with crypto and fiat tabs, a search field and a vertical list, all
 * bound to a fragment-scoped AssetsViewModel. Assets load in onStart and again whenever
 * refreshAssets is called through AssetsRefreshListener, each time in the view model's coroutine
 * scope. The binding exists only from onViewCreated to onDestroyView. The tab, search, click and
 * observer helpers all receive this fragment and call back into it.
 */
package io.changenow.nowtracker.ui.screens.addManually

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.ChooseAssetsFragmentBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import assets.AssetsAdapter
import assets.AssetsObserver
import assets.AssetsViewModel
import assets.SearchQueryListener
import assets.TabSelectedListener
import kotlinx.coroutines.launch
import shared.SharedViewModel
import refresh.AssetsRefreshListener

class ChooseAssetsFragment : BaseDaggerFragment(), AssetsRefreshListener {
    private lateinit var tabLayout: TabLayout

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the host activity, so other
     * fragments of that activity get the same instance.
     */
    private val assetsViewModel by viewModels<AssetsViewModel> { viewModelFactory }
    private val sharedViewModel by activityViewModels<SharedViewModel> { viewModelFactory }

    /**
     * Lazy, so it is created once per fragment instance on first use and reused when the view is
     * recreated.
     */
    private val adapter by lazy { AssetsAdapter(AssetsClickListener(this)) }

    private var binding: ChooseAssetsFragmentBinding? = null

    override fun layoutId(): Int = R.layout.choose_assets_fragment

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun isNavBarShowed(): Boolean {
        return false
    }

    override fun isOverlapToolbar(): Boolean {
        return true
    }

    override fun getToolbarTitleRes(): Int? {
        return R.string.select_assets
    }

    override fun refreshAssets() {
        // Runs in viewModelScope, so the load is not cancelled when the view is destroyed, only
        // when the view model is cleared.
        assetsViewModel.viewModelScope.launch {
            loadAssets(assetsViewModel)
        }
    }

    override fun onDestroyView() {
        binding!!.unbind()
        // Dropping the reference lets the destroyed view hierarchy be collected.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the fragment becomes visible, for example when the user returns from
        // another screen.
        assetsViewModel.viewModelScope.launch {
            loadAssets(assetsViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no binding can be made for the view, all of the setup below is skipped.
        binding = DataBindingUtil.bind(view) ?: return
        binding?.apply {
            viewModel = assetsViewModel
            // Needed so LiveData used in binding expressions is observed and updates the layout.
            lifecycleOwner = this@ChooseAssetsFragment

            tabLayout = this.tabsAssets

            tabLayout.apply {
                val tab1 = newTab()
                tab1.setCustomView(R.layout.tab_crypto)
                addTab(tab1)

                val tab2 = newTab()
                tab2.setCustomView(R.layout.tab_fiat_new)
                addTab(tab2)

                // The first child of a TabLayout is its internal strip, which holds one view per
                // tab. The loop gives each tab a 50-pixel right margin (setMargins takes pixels),
                // here for the two tabs at j = 0 and 1.
                val vg = tabLayout.getChildAt(0) as ViewGroup
                for (j in 0 until tabCount) {
                    val tab = vg.getChildAt(j)
                    val settings1 = tab.layoutParams as ViewGroup.MarginLayoutParams
                    settings1.setMargins(0, 0, 50, 0)
                    tab.requestLayout()
                }

                val listener: TabSelectedListener = TabSelectedListener(this@ChooseAssetsFragment)
                addOnTabSelectedListener(listener)
            }

            assetsList.apply {
                layoutManager = LinearLayoutManager(this@ChooseAssetsFragment.context, RecyclerView.VERTICAL, false)
                adapter = this@ChooseAssetsFragment.adapter

            }

            // setup search currency/asset
            searchAssets.setOnQueryTextListener(SearchQueryListener(this@ChooseAssetsFragment))
            // Tied to viewLifecycleOwner, so observation stops with the view and restarts cleanly
            // when it is recreated.
            assetsViewModel.assets.observe(viewLifecycleOwner, AssetsObserver(this@ChooseAssetsFragment, 0))

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
