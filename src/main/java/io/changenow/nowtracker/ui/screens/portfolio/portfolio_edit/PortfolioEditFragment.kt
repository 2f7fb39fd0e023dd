/*
 * Fragment screen for renaming an existing portfolio. When the view is created, it puts the
 * portfolio id from the navigation arguments into the view model and selects it through the
 * interactor. It then starts loading that portfolio and wires the submit button to send the edited
 * name. The binding also exposes the view model to layout expressions.
 */
package io.changenow.nowtracker.ui.screens.portfolio.portfolio_edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentEditPortfolioBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kotlinx.coroutines.launch
import portfolioedit.EditPortfolioViewModel
import portfolioedit.PortfolioEditFragmentArgs

class PortfolioEditFragment : BaseDaggerFragment() {

    private val navArgs by navArgs<PortfolioEditFragmentArgs>()

    val viewModel by viewModels<EditPortfolioViewModel> { viewModelFactory }

    private var binding: FragmentEditPortfolioBinding? = null

    override fun layoutId() = R.layout.fragment_edit_portfolio

    override fun hasBackArrow(): Boolean = true

    override fun getToolbarTitleRes(): Int? = R.string.title_edit_portfolio

    override fun onDestroyView() {
        // The assertion depends on onViewCreated having set the binding. It is released here so
        // views are not kept after destruction.
        binding!!.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentEditPortfolioBinding.bind(view).also { fragmentBinding ->
            fragmentBinding.lifecycleOwner = viewLifecycleOwner
            // Assigning the view model lets the layout bind directly to its state, such as the
            // loaded name.
            fragmentBinding.viewModel = viewModel

            // The id is null when the portfolioId argument is absent, and that null then reaches
            // both selectPortfolio and loadPortfolio.
            val portfolioId = navArgs.portfolioId?.portfolioId
            val editViewModel = viewModel
            editViewModel.portfolioId.value = portfolioId
            // The value is read back right after being set, so the order matters: selection must
            // come after the assignment on the line above.
            editViewModel.portfolioInteractor.selectPortfolio(editViewModel.portfolioId.value)

            // The load runs in the view model's scope, so it outlives the view. Each view
            // recreation starts another load.
            editViewModel.viewModelScope.launch {
                editViewModel.loadPortfolio(portfolioId)
            }

            analyticsService.trackEditPortfolio()

            fragmentBinding.btnSubmit.setOnClickListener {
                // Only the name is passed. Which portfolio gets updated comes from the view model
                // state set above.
                viewModel.updatePortfolio(fragmentBinding.etName.text.toString())
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
