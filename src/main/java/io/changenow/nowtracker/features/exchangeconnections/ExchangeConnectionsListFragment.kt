/*
 * Shows the list of exchange connections and routes the user's actions from it. The injected view
 * model supplies three LiveData streams, observed in onViewCreated. The connection list feeds the
 * adapter. The refreshing and syncing flags are combined so the pull-to-refresh spinner stays on
 * while either one is true. Sync requests reach the view model from three places: a row's sync
 * callback, an Int connection id posted under KEY_TO_SYNC in the back-stack entry's saved state,
 * and a KEY_TO_SYNC entry in the host activity's pendingArgs, which is checked on each resume.
 * Every navigation first checks that the current destination is still this list, so a repeated tap
 * after navigating does nothing.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ExchangeConnectionsBaseBinding
import app.fragment.BaseFragment

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.ui.base.AppActivity

import javax.inject.Inject

class ExchangeConnectionsListFragment : BaseFragment() {

    companion object {
        /**
         * The same key is used by two channels: the saved-state entry that holds one connection id
         * to sync, and a flag in the activity's pendingArgs map that syncs all connections.
         */
        val KEY_TO_SYNC = "sync connection"
    }

    override fun isOverlapToolbar() = true

    override fun getToolbarTitle(): Int? = R.string.exchange_connections_settings_fragment_title

    override fun hasBackArrow() = true

    override fun isNavBarShowed() = false

    lateinit var binding: ExchangeConnectionsBaseBinding

    private lateinit var exchangeConnectionsViewModelListViewModel: ExchangeConnectionsViewModel

    /**
     * Dagger sets this field, since the fragment is registered in ExchangeConnectionsModule; it
     * must be set before onViewCreated reads it.
     */
    @Inject
    lateinit var viewModel: ExchangeConnectionsViewModel

    /**
     * Created with the fragment, so it outlives each view. A row tap opens that connection's edit
     * screen, and its sync action syncs only that connection.
     */
    private val adapter = ExchangeConnectionsListAdapter(::callbackOpen, ::callbackSync)

    override fun layoutId() = R.layout.fragment_exchange_connections_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on onViewCreated having assigned binding; unbind releases the binding's links to
        // the view model.
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()

        // Only an AppActivity host carries pendingArgs; with any other host, the check is skipped.
        val parent = requireActivity() as? AppActivity ?: return
        // pendingArgs is keyed by destination id. This screen's entry is read as a mutable map so
        // the flag can be consumed.
        val numarg = parent.pendingArgs[findNavController(this).currentDestination?.id] as? MutableMap<Any?, Any?>
        if (numarg != null) {
            if (numarg.containsKey(KEY_TO_SYNC)) {
                // Removing the key before syncing makes the request one-shot, so later resumes do
                // not sync again.
                numarg.remove(KEY_TO_SYNC)
                viewModel.syncConnections()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view has no data-binding layout, and !! then throws.
        binding = DataBindingUtil.bind<ExchangeConnectionsBaseBinding>(view)!!

        binding.setViewModel(viewModel)
        // Lets layout expressions bound to the view model's LiveData update with this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this)

        binding.connectionsRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ExchangeConnectionsListFragment.context)
        }
        binding.connectionsRecycler.adapter = adapter

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so
        // they are not duplicated when the view is recreated from the back stack.
        viewModel.connectionsList.observe(viewLifecycleOwner, Observer (::onConnectionsChanged))
        viewModel.isRefreshing.observe(viewLifecycleOwner, Observer (::updateRefreshing))
        viewModel.isSync.observe(viewLifecycleOwner, Observer (::updateSyncing))
        binding.placeholderAddButton.setOnClickListener (::onAddButtonClick)
        binding.addConnectionLabel.setOnClickListener (::openAddConnection)
        binding.infoLabel.setOnClickListener (::onInfoClick)

        // A value set under KEY_TO_SYNC in this back-stack entry's saved state arrives here as a
        // connection id.
        val savedStateHandle = findNavController(this).currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Int>(KEY_TO_SYNC)?.observe(
            this.viewLifecycleOwner,
            Observer { fromTxId ->
                savedStateHandle.remove<Int>(KEY_TO_SYNC)
                // The key is removed before syncing so that a recreated view does not receive the
                // same id again from the LiveData's last value.
                onSyncRequested(fromTxId)
            })

        // Runs on every view creation, including returns from the back stack.
        viewModel.refreshConnections()

        setupInfoButton (::onInfoButtonClick)
    }

    private fun onConnectionsChanged(connections: List<ExchangeConnectionRoom>){
        adapter.setData(connections)
        // notifyDataSetChanged redraws every row on each emission instead of diffing.
        adapter.notifyDataSetChanged()
    }

    private fun callbackOpen(item: ExchangeConnectionRoom) {
        val navCtrl = findNavController(this)
        // Navigating only from this destination stops a second tap from navigating again from the
        // edit screen.
        if (navCtrl.currentDestination?.id == R.id.navigation_exchangeConnectionsListFragment) {
            val action = ExchangeConnectionsListFragmentDirections
                .actionExchangeConnectionsSettingsFragmentToExchangeConnectionEditFragment(item.id)
            navCtrl.navigate(action)
        }
    }

    private fun callbackSync(item: ExchangeConnectionRoom) {
        viewModel.syncConnection(item.id)
    }

    private fun updateSyncing(syncing: Boolean) {
        // The spinner shows while either flag is on. For example, if syncing turns false while
        // isRefreshing is still true, the spinner stays visible.
        binding.refreshLayout.isRefreshing = syncing || viewModel.isRefreshing.value == true
    }

    private fun updateRefreshing(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing || viewModel.isSync.value == true
    }

    @Suppress("UNUSED_PARAMETER")
    fun openAddConnection(view: View) {
        val action = ExchangeConnectionsListFragmentDirections
            .actionNavigationExchangeConnectionsSettingsFragmentToExchangeConnectionAddFragment()
        val navCtrl = findNavController(this@ExchangeConnectionsListFragment)
        if (navCtrl.currentDestination?.id == R.id.navigation_exchangeConnectionsListFragment) {
            navCtrl.navigate(action)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onAddButtonClick(view: View) {
        val action = ExchangeConnectionsListFragmentDirections
            .actionNavigationExchangeConnectionsSettingsFragmentToExchangeConnectionAddFragment()

        val navCtrl = findNavController(this@ExchangeConnectionsListFragment)
        if (navCtrl.currentDestination?.id == R.id.navigation_exchangeConnectionsListFragment) {
            navCtrl.navigate(action)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onInfoClick(view: View) {
        showInfoBottomSheet()
    }

    /**
     * Receives the id taken from the saved-state channel and syncs that one connection.
     */
    private fun onSyncRequested(connectionId: Int) {
        viewModel.syncConnection(connectionId)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onInfoButtonClick(view: View) {
        showInfoBottomSheet()
    }

    /**
     * Shared by the info label and by the button set up through setupInfoButton.
     */
    private fun showInfoBottomSheet() {
        val action = ExchangeConnectionsListFragmentDirections
            .actionNavigationExchangeConnectionsSettingsFragmentToConnectionsInfoDialogFragment()
        val navCtrl = NavHostFragment.findNavController(this)
        if (navCtrl.currentDestination?.id == R.id.navigation_exchangeConnectionsListFragment) {
            navCtrl.navigate(action)
        }
    }
}
