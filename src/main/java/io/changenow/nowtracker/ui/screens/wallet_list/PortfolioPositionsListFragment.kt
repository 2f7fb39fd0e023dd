/*
 * Shows the positions of the selected portfolio in a list and turns each row action into
 * navigation, a dialog or a view-model call. On view creation it binds the layout, wires swipe
 * refresh, the add buttons, search and LiveData observers from WalletsViewModel and the
 * activity-scoped SharedViewModel, then loads the portfolio and requests a refresh.
 * PositionsAdapter reports row actions to onListItemClicked. Removal and pending confirmation
 * first store the item in a field, and the later callbacks act on that stored item and then clear
 * it. Every navigate call here runs only while the current destination is the portfolio slide.
 */
package io.changenow.nowtracker.ui.screens.wallet_list

import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.PendingConfirmListener
import base.RemoveConfirmation as PendingRemoveListener
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState
import io.changenow.nowtracker.databinding.FragmentWalletsListBinding
import io.changenow.nowtracker.features.styles.themes.setupAlertStylePositiveRed
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import dialogs.WalletDeleteDialog as TokensRemoveDialogFragment
import java.io.Serializable
import kotlinx.coroutines.launch
import shared.SharedViewModel as ActivityViewModel
import shared.SharedViewModel
import walletlist.PositionsAdapter
import walletlist.WalletListActionType
import walletlist.WalletsViewModel

class PortfolioPositionsListFragment : BaseDaggerFragment(), PendingConfirmListener,
    PendingRemoveListener {

    /**
     * Created once per fragment instance, so it outlives each view. It reports the action type and
     * the tapped item to onListItemClicked.
     */
    private val adapter = PositionsAdapter(::onListItemClicked)
    /**
     * Assigned in onViewCreated and cleared in onDestroyView, so the !! accesses hold only between
     * those two calls.
     */
    private var binding: FragmentWalletsListBinding? = null  //null, если вью нет

    // Эта переменная нужна для хранения кошелька для его последующего удаления,
    // если пользователь подтвердит это действие в диалоге.
    private var pendingRemoveItem: WalletItem? = null

    // Элемент, ожидающий подтверждения пользователя.
    private var pendingDeleteItem: WalletItem? = null
    /**
     * Scoped to the activity, so editState and selectedWallet set here persist across navigation
     * within that activity. The property below has the same class and scope, so it resolves to
     * this same instance.
     */
    private val editViewModel: SharedViewModel by activityViewModels { viewModelFactory }
    val walletsViewModel: WalletsViewModel by viewModels { viewModelFactory }
    private val activityViewModel: ActivityViewModel by activityViewModels { viewModelFactory }

    override fun getToolbarTitleRes() = R.string.title_wallets_list

    /**
     * Resets the edit state to a fresh BrineTixState and launches prepareEditState without waiting
     * for it. It then builds the argument bundle and navigates to the add screen.
     */
    fun openBrineTix() {
        val controller = NavHostFragment.findNavController(this)
        if (controller.currentDestination?.id == R.id.navigation_slide_portfolio) {
            editViewModel.editState.value = BrineTixState()
            editViewModel.viewModelScope.launch {
                editViewModel.prepareEditState()
            }
            val id = PortfolioId(walletsViewModel.selectedPortfolioId.value)
            val bundle = Bundle()
            // The bundle type is chosen by reflection on PortfolioId: Parcelable is checked first,
            // then Serializable. If it is neither, the portfolioId key is left out without an
            // error.
            if (Parcelable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                bundle.putParcelable("portfolioId", id as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                bundle.putSerializable("portfolioId", id as Serializable?)
            }
            // Writes the key with a null value, so the destination receives an explicit null
            // rather than a missing key.
            bundle.putString("preSelected", null)
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_navigation_walletsList_to_brineTixFragment, bundle, null)
        }
        // This runs outside the destination check, so the click is recorded even when no
        // navigation happens.
        analyticsService.onAddWalletClicked()
    }

    override fun onDestroyView() {
        // Detaching the adapter first stops the RecyclerView from staying registered with the
        // long-lived adapter after the view is gone.
        binding!!.listOfAddresses.adapter = null
        binding!!.unbind()
        binding = null
        super.onDestroyView()
    }


    /**
     * The activity's pendingArgs is looked up by the current destination id. For example, if the
     * entry for this destination is a map containing "1", the key is removed and a full refresh
     * runs, so the flag triggers only once.
     */
    override fun onResume() {
        super.onResume()
        // Если для текущего экрана выставлен флаг "1", сбрасываем его
        // и перезагружаем список кошельков
        (requireActivity() as? AppActivity)?.let { activity ->
            val entry = activity.pendingArgs[
                NavHostFragment.findNavController(this).currentDestination?.id
            ]
            // A missing entry or a value that is not a map fails this check, and then nothing
            // happens.
            if (entry is MutableMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val data = entry as MutableMap<String, Any?>
                if (data.containsKey("1")) {
                    data.remove("1")
                    walletsViewModel.refresh(true, true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWalletsListBinding.bind(view).apply {
            // Lets data-binding expressions that use viewModel follow LiveData changes with the
            // view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = walletsViewModel
            refreshLayout.setOnRefreshListener {
                walletsViewModel.refresh(true, true)
            }
            addButton.setOnClickListener { openBrineTix() }
            addWalletButton.setOnClickListener { openBrineTix() }
            listOfAddresses.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = this@PortfolioPositionsListFragment.adapter
            }
            // Only text changes reach the view model. Both callbacks return false, so SearchView
            // still applies its default handling.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newQuery: String?): Boolean {
                    walletsViewModel.onQueryTextChange(newQuery)
                    return false
                }
            })
            // This observer and the editViewModel loading observer below drive the same spinner,
            // so the last emission wins. For example, walletsViewModel emitting true and then
            // editViewModel emitting false hides the spinner.
            walletsViewModel.isLoading.observe(
                viewLifecycleOwner,
                Observer {
                    refreshLayout.isRefreshing = it
                })
            walletsViewModel.hasPositions.observe(
                viewLifecycleOwner,
                Observer {
                    // The empty-state layout is shown exactly when hasPositions is false.
                    emptyStateLayout.isVisible = !it
                }
            )
            walletsViewModel.positions.observe(
                viewLifecycleOwner,
                Observer { wallets: List<WalletItem> ->
                    adapter.setData(wallets)
                }
            )
            walletsViewModel.hasError.observe(
                viewLifecycleOwner,
                Observer {
                    errorMessagePrimary.isVisible = it
                }
            )
            editViewModel.currentWallet.observe(
                viewLifecycleOwner,
                Observer {
                    addressName.setText(it.name)
                }
            )
            editViewModel.isLoading.observe(viewLifecycleOwner,
                Observer {
                    refreshLayout.isRefreshing = it
                }
            )
            // Launched in the view model's scope, so loading continues past this view's lifecycle.
            editViewModel.viewModelScope.launch {
                editViewModel.loadPortfolio()
            }
            // The initial load passes false as its first argument. Swipe refresh and the onResume
            // flag pass true.
            walletsViewModel.refresh(false, true)
        }
    }


    /**
     * Dispatches on the action type. Navigation branches check the current destination so they do
     * not navigate from another screen.
     */
    private fun onListItemClicked(actionType: WalletListActionType, positionItem: WalletItem) {
        when (actionType) {
            WalletListActionType.RECEIVING -> {
                val controller = NavHostFragment.findNavController(this)
                if (controller.currentDestination?.id == R.id.navigation_slide_portfolio) {
                    // The item travels through the shared view model rather than through the
                    // bundle, which is empty.
                    editViewModel.selectedWallet.value = positionItem
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_navigation_walletsList_to_walletFragment, Bundle(), null)
                }
                analyticsService.onWalletOpened()
            }
            WalletListActionType.FREEZING_TOKEN -> {
                // Kept so that onPendingItemConfirmed can confirm this item after handleItem runs.
                this.pendingDeleteItem = positionItem
                walletsViewModel.viewModelScope.launch {
                    walletsViewModel.handleItem(positionItem)
                }
            }
            WalletListActionType.SETTINGS -> {
                val controller = NavHostFragment.findNavController(this)
                if (controller.currentDestination?.id == R.id.navigation_slide_portfolio) {
                    // Exchange connections open the connection editor with their connection_id.
                    // Every other item opens the add/edit flow with its own edit state.
                    if (positionItem is PositionOnExchangeConnectionRoom) {
                        /** Allow editing of the exchange connection */
                        editViewModel.editState.value = BrineTixState(positionItem)
                        val connectionId = positionItem.connection_id
                        val id = PortfolioId(walletsViewModel.selectedPortfolioId.value)
                        val bundle = Bundle()
                        bundle.putInt("connectionId", connectionId)
                        if (Parcelable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                            bundle.putParcelable("portfolioId", id as Parcelable?)
                        } else {
                            // Unlike openBrineTix, this path throws when PortfolioId can be
                            // stored neither way.
                            if (!Serializable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                                throw UnsupportedOperationException(
                                    PortfolioId::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("portfolioId", id as Serializable?)
                        }
                        NavHostFragment.findNavController(this).navigate(
                            R.id.action_navigation_wallets_list_to_exchangeConnectionEditFragment,
                            bundle,
                            null
                        )
                    } else {
                        // Here portfolioId is stored explicitly as null, unlike openBrineTix,
                        // which passes the selected portfolio.
                        editViewModel.editState.value = BrineTixState(positionItem)
                        val bundle = Bundle()
                        if (Parcelable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                            bundle.putParcelable("portfolioId", null)
                        } else if (Serializable::class.java.isAssignableFrom(PortfolioId::class.java)) {
                            bundle.putSerializable("portfolioId", null)
                        }
                        bundle.putString("preSelected", null)
                        NavHostFragment.findNavController(this)
                            .navigate(R.id.action_navigation_walletsList_to_brineTixFragment, bundle, null)
                    }
                }
            }
            WalletListActionType.REMOVING -> {
                // Addresses and tokens are confirmed through a dialog fragment that calls back
                // remove(). Exchange connections use an inline AlertDialog. Any other item is
                // removed immediately.
                if (positionItem is AddressRoom || positionItem is TokenRoom) {
                    this.pendingRemoveItem = positionItem
                    TokensRemoveDialogFragment().apply {
                        // Making this fragment the target, with request code 0, lets the dialog
                        // reach it for the remove() callback.
                        setTargetFragment(
                            this@PortfolioPositionsListFragment,
                            0
                        )
                        show(
                            parentFragmentManager,
                            TokensRemoveDialogFragment::class.java.name
                        )
                    }
                } else if (positionItem is PositionOnExchangeConnectionRoom) {
                    // Confirm deletion of the exchange connection
                    AlertDialog.Builder(context, R.style.RoundedAlertDialog)
                        .setTitle("Are you sure you want to delete this exchange connection?")
                        .setMessage("This will remove your exchange connection and all API credentials associated with it")
                        .setCancelable(true)
                        .setPositiveButton("Delete") { _, _ ->
                            walletsViewModel.removeItem(positionItem)
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .apply {
                            // Applies the red positive-button style to the created dialog before
                            // it is shown.
                            setupAlertStylePositiveRed(this@PortfolioPositionsListFragment, this)
                        }
                        .show()
                } else {
                    walletsViewModel.removeItem(positionItem)
                }
                // Logged when the action is chosen, before and whether or not the user confirms.
                analyticsService.onWalletRemoved()
            }
            WalletListActionType.NFT -> {
                val controller = NavHostFragment.findNavController(this)
                if (controller.currentDestination?.id == R.id.navigation_slide_portfolio) {
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_navigation_wallets_list_to_nftPortfolioFragment, null)
                }
            }
            // Only the action type is passed on; the tapped item is not used for these two
            // actions.
            WalletListActionType.CLICK, WalletListActionType.TRANSFER -> walletsViewModel.viewModelScope.launch {
                walletsViewModel.handleAction(actionType)
            }
        }
    }

    /**
     * Called after the user confirms the removal dialog. It does nothing when no item is pending.
     * Clearing the field afterwards means a repeated call cannot remove the same item twice.
     */
    override fun remove() {
        pendingRemoveItem?.let {
            walletsViewModel.removeItem(it)
            pendingRemoveItem = null
        }
    }

    /**
     * Confirms the item stored by the FREEZING_TOKEN branch and then clears it, so a repeated
     * callback has no effect.
     */
    override fun onPendingItemConfirmed() {
        pendingDeleteItem?.let {
            walletsViewModel.confirmPendingItem(it)
            pendingDeleteItem = null
        }
    }

    override fun isOverlapToolbar() = true
    override fun layoutId() = R.layout.fragment_wallets_list
}
