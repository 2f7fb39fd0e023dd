/*
 * Shows the user's portfolios in a vertical list and routes each row action to editing, deletion
 * or activation. The view model loads portfolios once when the fragment is created and refreshes
 * them on every resume. The list view observes those portfolios and passes them to the adapter
 * along with the selected portfolio id read from preferences. Row clicks come back through the
 * adapter callback as a portfolio plus an action type: editing and the add button go to the edit
 * screen, deleting asks for confirmation in a dialog, and activating stores the choice and returns
 * to the previous screen.
 */
package io.changenow.nowtracker.ui.screens.portfolio.portfolio_list

import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import io.changenow.nowtracker.databinding.FragmentPortfoliosListBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import io.changenow.nowtracker.ui.screens.wallet_list.PortfolioId
import java.io.Serializable
import portfoliolist.ActionHandler
import portfoliolist.DeletePortfolioClickListener
import portfoliolist.PortfolioAdapter
import portfoliolist.PortfolioListActionType
import portfoliolist.PortfoliosListViewModel
import util.Strings

class PortfoliosListFragment : BaseDaggerFragment() {

    private val actionHandler = ActionHandler()
    private var binding: FragmentPortfoliosListBinding? = null
    private val viewModel: PortfoliosListViewModel by viewModels { viewModelFactory }
    /**
     * The adapter reports each row click with the clicked portfolio and an action type, and
     * onListItemClicked dispatches on that type.
     */
    private val portfolioAdapter = PortfolioAdapter(this::onListItemClicked)
    /**
     * Held as a nullable generic adapter, so onViewCreated attaches it only when one is set; it
     * starts out as the portfolio adapter above.
     */
    private var adapter: RecyclerView.Adapter<*>? = portfolioAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadPortfolios()
    }

    override fun onDestroyView() {
        // Requires onViewCreated to have run first; clearing the binding keeps the fragment from
        // holding views after they are destroyed.
        binding!!.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after coming back from the edit screen,
        // so the view model can reload after changes made elsewhere.
        viewModel.refreshPortfolios()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPortfoliosListBinding.bind(view).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner

            binding.portfoliosList.run {
                layoutManager = LinearLayoutManager(this@PortfoliosListFragment.context, RecyclerView.VERTICAL, false)
                // Copies the fragment's adapter field into the RecyclerView's own adapter
                // property; the qualified receiver is needed because both share the name adapter
                // inside run.
                this@PortfoliosListFragment.adapter?.let { adapter = it }
            }

            binding.addPortfolioButton.setOnClickListener {
                // Opens the edit screen with no arguments, unlike the EDIT action, which passes a
                // portfolioId.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_navigation_portfolioListFragment_to_portfolioEditFragment,
                    null,
                    null
                )
            }
            analyticsService.portfoliosListOpened()
            // Read once for each view creation, so the highlighted portfolio reflects the
            // preference at that moment rather than later changes made while the view exists.
            val selectedPortfolioId = Strings.fromValue(viewModel.preferences.getSelectedPortfolioId())
            viewModel.portfolios.observe(viewLifecycleOwner) { portfolios ->
                portfolioAdapter.setItems(portfolios, selectedPortfolioId)
            }
        }

    }

    private fun onListItemClicked(room: PortfolioRoom, action: PortfolioListActionType) {
        when (action) {
            PortfolioListActionType.EDIT -> NavHostFragment.findNavController(this).apply {
                // Only navigate while the portfolio list is still the current destination
                if (currentDestination?.id == R.id.navigation_portfolioListFragment) {
                    val portfolioId = PortfolioId(room.id)
                    val bundle = Bundle()
                    // Stores the id under the key portfolioId as a Parcelable when the type
                    // supports it and otherwise as a Serializable; a type that is neither throws
                    // before any navigation happens.
                    if (Parcelable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                        bundle.putParcelable("portfolioId", portfolioId as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                            throw UnsupportedOperationException(
                                PortfolioId::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("portfolioId", portfolioId as Serializable)
                    }
                    navigate(
                        R.id.action_navigation_portfolioListFragment_to_portfolioEditFragment,
                        bundle,
                        null
                    )
                }
            }

            PortfolioListActionType.DELETE -> {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.delete_portfolio_title)
                    .setMessage(R.string.dialog_delete_portfolio_text)
                    .setCancelable(true)
                    .setPositiveButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .setNegativeButton(R.string.delete, DeletePortfolioClickListener(room, this))
                builder.create().show()
            }

            PortfolioListActionType.ACTIVATE -> {
                viewModel.apply {
                    val portfolioId = room.id
                    // Updates both the in-memory selection and the stored preference before
                    // navigating up, so the previous screen can pick up the newly active
                    // portfolio.
                    viewModel.selectedPortfolioId.value = portfolioId
                    viewModel.preferences.setSelectedPortfolioId(portfolioId)
                    NavHostFragment.findNavController(this@PortfoliosListFragment).navigateUp()
                }
            }
        }
    }

    override fun hasBackArrow() = true

    override fun layoutId() = R.layout.fragment_portfolios_list

    override fun getToolbarTitleRes(): Int? = R.string.title_portfolios_list

}
