/*
 * Fragment screen where the user names a new portfolio. The binding is created in onViewCreated
 * and released in onDestroyView, so it exists only while the view does. The submit button passes
 * the exchangeAccountSubmitInfo navigation argument and the typed name to the view model, which
 * does the adding.
 */
package io.changenow.nowtracker.ui.screens.portfolio.portfolio_add

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentAddPortfolioBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import portfolioadd.AddPortfolioViewModel
import portfolioadd.PortfolioAddFragmentArgs

class PortfolioAddFragment : BaseDaggerFragment() {

    private val navArgs by navArgs<PortfolioAddFragmentArgs>()

    private val viewModel by viewModels<AddPortfolioViewModel> { viewModelFactory }

    private var binding: FragmentAddPortfolioBinding? = null

    override fun layoutId() = R.layout.fragment_add_portfolio

    override fun hasBackArrow(): Boolean = true

    override fun getToolbarTitleRes(): Int? = R.string.title_add_portfolio

    override fun onDestroyView() {
        // The non-null assertion depends on onViewCreated having run first. Unbinding and then
        // nulling stops the fragment from holding views after they are destroyed.
        binding!!.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAddPortfolioBinding.bind(view).also { fragmentBinding ->
            fragmentBinding.lifecycleOwner = viewLifecycleOwner

            // This runs on every view creation, so coming back from the back stack logs the event
            // again.
            analyticsService.trackAddPortfolio()

            fragmentBinding.submitButton.setOnClickListener {
                // The text is read when the button is clicked, so an empty field is sent as "".
                viewModel.addPortfolio(
                    navArgs.exchangeAccountSubmitInfo,
                    fragmentBinding.addPortfolioName.text.toString()
                )
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
