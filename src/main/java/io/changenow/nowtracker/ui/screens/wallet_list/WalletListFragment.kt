/*
 * Shows the user's wallets in a searchable, swipe-to-refresh list and sends each row action to
 * navigation, a dialog or a view-model call. The adapter gets four callbacks: open, hide, edit and
 * delete. Hide and delete store the chosen wallet in a field first, and confirmHide or remove
 * later act on it and clear it. Both view models are set in onViewCreated, so the adapter
 * callbacks must not run before it, or the lateinit fields throw. onResume reloads the list once
 * when another screen has left a refresh request in the activity's pending arguments.
 */
package io.changenow.nowtracker.ui.screens.wallet_list

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker
import dialogs.WalletDeleteDialog
import app.fragment.BaseFragment
import base.HideConfirmation
import base.RemoveConfirmation
import app.ui.handlers.NavigationHelper
import app.ui.hiddenwallet.DialogCancelListener
import app.ui.hiddenwallet.RemoveConnectionClickListener
import app.ui.hiddenwallet.SearchQueryListener
import app.ui.hiddenwallet.WalletListAdapter
import app.ui.hiddenwallet.WalletListClickListener
import app.ui.hiddenwallet.WalletListObserver
import app.ui.hiddenwallet.WalletListViewModel
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.contacts.ContactListGroupItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState
import io.changenow.nowtracker.features.styles.themes.setupAlertStylePositiveRed
import io.changenow.nowtracker.ui.base.AppActivity
import shared.SharedViewModel

/**
 * Implements both confirmation interfaces, so confirmHide and remove can be called on this
 * fragment through them.
 */
class WalletListFragment : BaseFragment(), HideConfirmation, RemoveConfirmation {

    override fun layoutId(): Int = R.layout.fragment_wallets_list
    override fun getToolbarTitle(): Int? = R.string.title_wallets_list
    override fun isOverlapToolbar(): Boolean = true

    lateinit var walletListViewModel: WalletListViewModel
    lateinit var sharedViewModel: SharedViewModel
    var contactGroups: List<ContactListGroupItem>? = null
    /**
     * Wallet waiting for delete confirmation. The delete callback sets it and remove() clears it,
     * so a second remove() does nothing.
     */
    var walletToRemove: WalletItem? = null
    /**
     * Wallet waiting for hide confirmation. The hide callback sets it and confirmHide() clears it.
     */
    var walletToHide: WalletItem? = null


    /**
     * Callbacks in order: open, hide, edit, delete.
     */
    @JvmField val walletAdapter = WalletListAdapter(
        { wallet ->
            if (findNavController().currentDestination?.id == R.id.navigation_wallets_list) {
                // Set before navigating so the next screen can read the selection from the
                // activity-scoped view model.
                sharedViewModel.selectedWallet.value = wallet
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_navigation_walletsList_to_walletFragment,
                    null)
            }
            // Logged on every tap, even when the guard skipped navigation.
            AnalyticsTracker.getInstance().logEvent("Clicked on the Wallet", null)
        },
        { wallet ->
            walletToHide = wallet
            // The hide request runs in the view model's scope rather than the view's, so
            // destroying the view does not cancel it.
            walletListViewModel.viewModelScope.launch {
                walletListViewModel.requestHide(wallet)
            }

        },
        { wallet ->
            if (findNavController().currentDestination?.id == R.id.navigation_wallets_list) {
                // Exchange connections are edited on their own screen, keyed by connection_id.
                // Other wallets go to the generic edit screen. Both branches store the same kind
                // of edit state first.
                if (wallet is PositionOnExchangeConnectionRoom) {
                    sharedViewModel.updateEditState(BrineTixState(wallet))
                    findNavController().navigate(
                        R.id.action_navigation_wallets_list_to_exchangeConnectionEditFragment,
                        bundleOf("connectionId" to wallet.connection_id),
                    )
                } else {
                    sharedViewModel.updateEditState(BrineTixState(wallet))
                    NavigationHelper.navigate(
                        findNavController(),
                        R.id.action_navigation_walletsList_to_brineTixFragment,
                        null)
                }
            }
        },
        { wallet ->
            when (wallet) {
                is AddressRoom, is TokenRoom, is HiddenWalletRoom -> {
                    // Kept until the dialog confirms; remove() then deletes it.
                    walletToRemove = wallet
                    WalletDeleteDialog().apply {
                        // The target fragment and requestCode 0 give the dialog a way back to this
                        // fragment.
                        setTargetFragment(this@WalletListFragment, requestCode)
                    }.show(
                        parentFragmentManager,
                        WalletDeleteDialog::class.java.name)
                }
                is PositionOnExchangeConnectionRoom -> {
                    // Exchange connections get a plain alert instead. The Delete listener receives
                    // both this fragment and the connection.
                    val builder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)
                    builder.setTitle("Are you sure you want to delete this exchange connection?")
                        .setMessage("This will remove your exchange connection and all API credentials associated with it")
                        .setCancelable(true)
                        .setPositiveButton("Delete", RemoveConnectionClickListener(this, wallet))
                        .setNegativeButton("Cancel", DialogCancelListener.INSTANCE)
                    val alertDialog = builder.create()
                    setupAlertStylePositiveRed(this, alertDialog)
                    alertDialog.show()
                }
                else -> walletListViewModel.deleteAddress(wallet)
            }
            // Logged when delete is tapped, in every branch and before any confirmation.
            AnalyticsTracker.getInstance().logEvent("Deleted Wallet", null)
        })

    companion object {
        const val requestCode = 0
        // Key looked up in the activity's pending arguments for the current destination.
        const val REQUEST_REFRESH_WALLET_LIST_ON_RESUME = "1"
    }

    override fun remove() {
        walletToRemove?.let { item ->
            walletListViewModel.deleteAddress(item)
            walletToRemove = null
        }
    }


    override fun onResume() {
        super.onResume()
        // Another screen may have asked this destination to reload its wallets
        (requireActivity() as? AppActivity)?.let { activity ->
            (activity.pendingArgs[findNavController().currentDestination?.id] as? MutableMap<String, Any>)?.let { args ->
                if (REQUEST_REFRESH_WALLET_LIST_ON_RESUME in args) {
                    // Removing the key before reloading makes the request one-shot, so later
                    // resumes do not reload again.
                    args.remove(REQUEST_REFRESH_WALLET_LIST_ON_RESUME)
                    walletListViewModel.loadWallets(true, true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, unlike the shared view model below.
        walletListViewModel = ViewModelProvider(this, viewModelFactory)[WalletListViewModel::class.java]
        // Scoped to the activity, so state set here is shared with the screens this fragment
        // opens. Throws if the fragment is not attached.
        sharedViewModel = ViewModelProvider(activity ?: throw Exception("Invalid Activity"), viewModelFactory).get(SharedViewModel::class.java)

        // One observer class serves every source and is told apart by an integer code. The refresh
        // listener uses 0.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(WalletListObserver(this, 0))

        // Both add buttons share one listener class, with codes 0 and 1.
        requireView().findViewById<FloatingActionButton>(R.id.addButton)
            .setOnClickListener(WalletListClickListener(this, 0))
        requireView().findViewById<Button>(R.id.button_add_wallet)
            .setOnClickListener(WalletListClickListener(this, 1))

        requireView().findViewById<RecyclerView>(R.id.listOfAddresses).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = walletAdapter

        }

        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(
            SearchQueryListener(this))

        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and are not
        // doubled when it is recreated.
        walletListViewModel.wallets.observe(viewLifecycleOwner, WalletListObserver(this, 1))
        walletListViewModel.fiatSign.observe(viewLifecycleOwner, WalletListObserver(this, 2))
        walletListViewModel.isLoading.observe(viewLifecycleOwner, WalletListObserver(this, 3))
        walletListViewModel.isUpdating.observe(viewLifecycleOwner,WalletListObserver(this, 4))
        sharedViewModel.norveRoItems.observe(viewLifecycleOwner, WalletListObserver(this, 5))
        sharedViewModel.refreshTrigger.observe(viewLifecycleOwner, WalletListObserver(this, 6))
        sharedViewModel.viewModelScope.launch {
            sharedViewModel.loadContactGroups()
        }

        // First load. onResume uses loadWallets(true, true) when a refresh has been requested.
        walletListViewModel.loadWallets(false, true)
    }

    fun openAddWallet() {
        if (findNavController().currentDestination?.id == R.id.navigation_wallets_list) {
            // An empty BrineTixState starts a new wallet. The edit callback goes to the same
            // destination but passes the existing wallet.
            sharedViewModel.updateEditState(BrineTixState())
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_navigation_walletsList_to_brineTixFragment)
            )
        }
        AnalyticsTracker.getInstance().logEvent("Clicked on Add Wallet", null)
    }

    override fun confirmHide() {
        walletToHide?.let {
            // The field is cleared afterwards, so repeated confirms change visibility only once.
            walletListViewModel.changeWalletVisibility(it)
            walletToHide = null
        }
    }
}
