/*
 * Shows portfolios as pages in a ViewPager2 where part of each neighbouring page stays visible. It
 * takes its SlideAnalyticsViewModel from the activity's store, so other fragments of that activity
 * can share the same instance and its portfolio selection. Slides are loaded in onCreate and again
 * on each resume. The page callback is registered in onResume and removed in onPause, so page
 * selections are handled only while the fragment is resumed. When a page is selected, its
 * portfolio id goes both to the shared selection and to the embedded AnalyticsFragment, which then
 * loads that portfolio. The binding is valid only between onViewCreated and onDestroyView.
 */
package io.changenow.nowtracker.ui.screens.analytics

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import fb.FragmentObserver
import gb.PageTransformer
import gb.SlideAnalyticsViewModel
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentSlideAnalyticsBinding
import io.changenow.nowtracker.features.exchangeconnections.RemoveClickListener
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kotlinx.coroutines.launch
import rb.PageMarginDecoration
import rb.PortfolioPagerAdapter

class SlideAnalyticsFragment : BaseDaggerFragment() {
    private var binding: FragmentSlideAnalyticsBinding? = null
    var adapter: PortfolioPagerAdapter? = null
    /**
     * Built lazily in the activity's ViewModelStore, so the instance outlives this fragment's view
     * and is shared with any fragment of the same activity asking for this class; the factory is
     * read from viewModelFactory only when the model is first created.
     */
    val analyticsViewModel: SlideAnalyticsViewModel by createViewModelLazy(
        SlideAnalyticsViewModel::class, ActivityViewModelStoreGetter(this),
        ActivityCreationExtrasGetter(this), { viewModelFactory }
    )

    @StringRes
    override fun getToolbarTitleRes(): Int? =
        R.string.title_analytics

    override fun layoutId(): Int = R.layout.fragment_slide_analytics

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The child in fragment_analytics_included is looked up on every selection and cast
            // without a check below, so that container must hold an AnalyticsFragment whenever
            // pages change.
            val fragment = childFragmentManager.findFragmentById(R.id.fragment_analytics_included)
            // Yields null when no adapter is set; otherwise the position indexes the adapter's
            // items directly and must lie within that list.
            val id: Long? = adapter?.let { it.items[position].id }
            analyticsViewModel.portfolioSelection.selectPortfolio(id)
            (fragment as AnalyticsFragment).analyticsViewModel.let { viewModel ->
                viewModel.setPortfolioId(id)
                // The load runs in the child view model's own scope, so it is tied to that view
                // model's lifetime rather than to this fragment's view.
                viewModel.viewModelScope.launch { viewModel.loadPortfolio(id) }
            }
            Log.d("develop", "setPortfolioId fragment: $id")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsViewModel.viewModelScope.launch { analyticsViewModel.loadSlides() }
    }

    override fun onDestroyView() {
        // Requires onViewCreated to have set the binding; unbinding before clearing the field
        // releases the layout's references.
        binding!!.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Removing the callback here pairs with registering it in onResume, so the callback is
        // never added twice.
        binding!!.vpPortfolio.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Slides reload on every resume, in addition to the load started in onCreate, so the list
        // is refreshed whenever the screen returns.
        analyticsViewModel.viewModelScope.launch { analyticsViewModel.loadSlides() }
        binding!!.vpPortfolio.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStart() {
        super.onStart()
        setupToolbarButton(RemoveClickListener(this, 4), R.drawable.ic_portfoilio_select)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSlideAnalyticsBinding.bind(view)
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            slideAnalyticsViewModel = analyticsViewModel
            // The pager gets an adapter only if one was assigned to the public field before the
            // view was created; otherwise it stays without one.
            adapter?.let { adapter ->
                vpPortfolio.adapter = adapter
            }
            with(vpPortfolio) {
                // Keeps one page laid out on each side of the current page, so the neighbouring
                // pages the transformer shifts are already present.
                offscreenPageLimit = 1
                val nextItemVisibleOffset =
                    this@SlideAnalyticsFragment.resources.getDimension(R.dimen.viewpager_next_item_visible)
                val currentItemHorizontalMarginOffset =
                    this@SlideAnalyticsFragment.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                // Neighbouring pages are shifted so that part of the next item stays visible
                val pageTranslationX = currentItemHorizontalMarginOffset + nextItemVisibleOffset

                // The decoration insets each page by the current-item margin; the transformer
                // below then moves pages by that margin plus the visible part of the next item.
                addItemDecoration(
                    PageMarginDecoration(
                        requireContext(),
                        R.dimen.viewpager_current_item_horizontal_margin
                    )
                )
                setPageTransformer(PageTransformer(pageTranslationX))
            }
        }
        // Observed with the view lifecycle, so this observer is removed when the view is destroyed
        // and a recreated view does not collect a second one.
        analyticsViewModel.portfolios.observe(viewLifecycleOwner, FragmentObserver(this, 2))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
