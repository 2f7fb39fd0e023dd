/*
 * Shows portfolios as horizontally swiped pages and keeps the selected portfolio and the included
 * positions list in step with the current page. The view model is scoped to the activity, so its
 * portfolios and preferences are shared with other screens in that activity that obtain it the
 * same way. Portfolios are loaded on every start and passed to the pager adapter by an observer. A
 * page-change callback, registered only between resume and pause, saves the selected portfolio id
 * to preferences and asks the included positions fragment to load that portfolio's positions.
 */
package io.changenow.nowtracker.ui.screens.portfolio.portfolio_slide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentSlidePortfolioBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import io.changenow.nowtracker.ui.screens.wallet_list.PortfolioPositionsListFragment
import rb.PageMarginDecoration as PortfolioPageDecoration
import gb.PageTransformer as PortfolioPageTransformer
import rb.PortfolioPagerAdapter
import portfoliolist.PortfoliosListViewModel as SlidePortfolioViewModel

class SlidePortfoliosFragment : BaseDaggerFragment() {

    private var pagerAdapter: PortfolioPagerAdapter? = PortfolioPagerAdapter()
    private var binding: FragmentSlidePortfolioBinding? = null
    private val viewModel: SlidePortfolioViewModel by activityViewModels { viewModelFactory }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The child hosted under this id must be a PortfolioPositionsListFragment, otherwise
            // the cast below throws.
            val fragment = childFragmentManager.findFragmentById(R.id.fragment_wallet_list_included)

            // The page position is the index of the portfolio in the observed list
            val id = viewModel.portfolios.value?.get(position)?.id
            viewModel.preferences.setSelectedPortfolioId(id)
            val portfoliosPositionsFragment = fragment as PortfolioPositionsListFragment
            portfoliosPositionsFragment.walletsViewModel.loadPositions(id)
        }
    }

    override fun getToolbarTitleRes(): Int? {
        return R.string.title_wallets_list
    }

    override fun onDestroyView() {
        binding!!.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with the registration in onResume, so page changes are handled only while the
        // fragment is resumed and the callback is never registered twice.
        binding!!.vpPortfolio.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding!!.vpPortfolio.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStart() {
        super.onStart()

        setupToolbarButton(
            View.OnClickListener {
                NavHostFragment.findNavController(this)
                    .navigate(
                        R.id.action_navigation_wallet_list_to_portfolioListFragment,
                        null, null
                    )
            },
            R.drawable.ic_portfoilio_select
        )

        viewModel.run {
            // Runs on every start, so coming back from the portfolio list starts a new load.
            loadPortfolios()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSlidePortfolioBinding.bind(view).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.slidePortfolioViewModel = this.viewModel
            pagerAdapter?.let { binding.vpPortfolio.adapter = it }

            binding.vpPortfolio.run {

                // Keeps one page laid out on each side of the current one, so neighbouring pages
                // are ready as soon as they slide into view.
                offscreenPageLimit = 1


                val nextItemVisible = this@SlidePortfoliosFragment.resources.getDimension(R.dimen.viewpager_next_item_visible)
                val currentItemHorizontalMargin = this@SlidePortfoliosFragment.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                // Both dimensions are returned in pixels; for example, 20 px of visible next item
                // plus 16 px of margin gives the transformer 36.
                val pageWidth = nextItemVisible + currentItemHorizontalMargin

                val pageDecoration = PortfolioPageDecoration(
                    requireContext(),
                    R.dimen.viewpager_current_item_horizontal_margin
                )

                addItemDecoration(pageDecoration)

                setPageTransformer(PortfolioPageTransformer(pageWidth))
            }

            viewModel.portfolios.observe(viewLifecycleOwner, { portfolios ->
                pagerAdapter?.submitList(portfolios)
            })
        }
    }

    override fun layoutId() = R.layout.fragment_slide_portfolio
}
