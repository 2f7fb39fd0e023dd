/*
 * Shows one wallet entry's balance, fiat estimate and transaction history, and wires the refresh,
 * buy, sell and explorer actions for it. The fragment gets its own WalletViewModel and an
 * activity-scoped SharedViewModel, then observes their LiveData. A change in count triggers a
 * history load. Loaded transactions switch the screen between the list and an empty view. Balance
 * and estimate values are formatted into the header. walletItem is lateinit and must be set before
 * any observer, button or refresh reads it, and TxAdapter calls back into openWalletInExplorer to
 * build a URL from the item's type.
 */
package io.changenow.nowtracker.ui.screens.wallet

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragment.BaseFragment
import formatting.formatBalance
import formatting.formatEstimate
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import app.repository.AddressRepository
import shared.SharedViewModel
import app.util2.AppUtils
import app.wallet.ui.ItemSelectionListener
import app.wallet.ui.TxAdapter
import app.wallet.ui.WalletActionListener
import app.wallet.ui.WalletObserver
import app.wallet.ui.WalletViewModel

/**
 * Implements ItemSelectionListener so that a balance string chosen elsewhere can overwrite
 * walletItem's amount through onItemSelected.
 */
class WalletFragment : BaseFragment(), ItemSelectionListener {

    override fun layoutId(): Int {
        return R.layout.fragment_wallet
    }

    override fun getToolbarTitle(): Int {
        return R.string.title_wallet
    }

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun isNavBarShowed(): Boolean {
        return false
    }

    override fun hasToolbarIcon(): Boolean {
        return true
    }

    override fun isOverlapToolbar(): Boolean {
        return true
    }

    /**
     * Nothing in this class assigns it, so an outside caller must set it first; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var walletItem: WalletItem

    /**
     * Each view getter calls requireView().findViewById on every access, so nothing is cached, and
     * using one outside the view's lifetime throws IllegalStateException.
     */
    private val swipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
    private val tv_update_balance get() = requireView().findViewById<TextView>(R.id.tv_update_balance)
    private val tv_add_address get() = requireView().findViewById<TextView>(R.id.tv_add_address)
    private val buttonBar get() = requireView().findViewById<View>(R.id.buttonBar)
    private val listOfTxs get() = requireView().findViewById<RecyclerView>(R.id.listOfTxs)
    private val iv_qr get() = requireView().findViewById<ImageView>(R.id.iv_qr)
    private val button_buy get() = requireView().findViewById<Button>(R.id.button_buy)
    private val button_sell get() = requireView().findViewById<Button>(R.id.button_sell)
    private val btnBack get() = requireView().findViewById<View>(R.id.btnBack)
    private val tvToolbarTitle get() = requireView().findViewById<View>(R.id.tvToolbarTitle)
    private val empty_view get() = requireView().findViewById<View>(R.id.empty_view)
    private val swipeContainer get() = requireView().findViewById<View>(R.id.swipeContainer)
    private val balance get() = requireView().findViewById<TextView>(R.id.balance)
    private val estimate get() = requireView().findViewById<TextView>(R.id.estimate)

    lateinit var walletViewModel: WalletViewModel
    lateinit var sharedViewModel: SharedViewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This WalletViewModel is scoped to the fragment. The SharedViewModel below is scoped to
        // the activity, so every fragment of that activity gets the same instance.
        walletViewModel = ViewModelProvider(this, viewModelFactory).get(WalletViewModel::class.java)

        val viewModel = (activity)?.let {
            ViewModelProvider(it, viewModelFactory).get(SharedViewModel::class.java)
        }

        // A null activity stops setup here with an exception, before any listener or observer is
        // attached.
        sharedViewModel = viewModel ?: throw Exception("Invalid Activity")


        // Pull-to-refresh asks for both balance and history; the spinner is cleared later by the
        // transactions observer, not here.
        swipeRefresh.setOnRefreshListener {
            refreshBalance()
            refreshHistory()
        }

        tv_update_balance.setOnClickListener {
            WalletActionListener(this@WalletFragment, 0).onClick(it)
        }

        tv_add_address.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            // Gives buttonBar the shared-element name "top_to_center" before a reorder-allowed
            // transaction is begun on the activity's fragment manager.
            val bars = arrayOf<Pair<View, String>>(Pair(buttonBar, "top_to_center"))
            bars.forEach {
                it.first.transitionName = it.second
            }
            val fm = activity.supportFragmentManager
            val transition = fm?.beginTransaction()
            transition?.setReorderingAllowed(true)
        }

        listOfTxs.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualifier is needed because inside apply a bare adapter would be the
            // RecyclerView's own property; the field is created at construction, so it already
            // exists here.
            adapter = this@WalletFragment.adapter
        }
        iv_qr.setOnClickListener {
            val bars = arrayOf<Pair<View, String>>(Pair(buttonBar, "top_to_center"))
            bars.forEach {
                it.first.transitionName = it.second
            }
            val activity = activity ?: return@setOnClickListener
            val fm = activity.supportFragmentManager
            val transition = fm?.beginTransaction()
            transition?.setReorderingAllowed(true)
        }
        button_buy.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            // Buy passes only the ticker.
            activity.startMoonPay(
                walletItem.ticker
            )
        }
        button_sell.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            // Sell adds true and the address. The address comes only from an AddressRoom; for a
            // TokenRoom the safe cast yields null.
            activity.startMoonPay(
                walletItem.ticker,
                true,
                (walletItem as? AddressRoom)?.address
            )

        }
        // Re-renders the estimate from sharedViewModel.currentAmount whenever currency data
        // changes, so the symbol follows the chosen fiat. Null emissions are ignored.
        sharedViewModel.currencyData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            showEstimate(sharedViewModel.currentAmount)
        }
        walletViewModel.estimate.observe(viewLifecycleOwner) {
            showEstimate(it)
        }
        walletViewModel.balance.observe(viewLifecycleOwner) {
            showBalance(it)
        }
        walletViewModel.count.observe(viewLifecycleOwner) {
            // A null or zero count shows the spinner and a nonzero count hides it, but both load
            // transactions. For example, count 0 sets isRefreshing to true, while count 5 sets it
            // to false.
            if (it == null || it == DEFAULT_ZERO) {
                swipeRefresh.isRefreshing = true
                walletViewModel.getTransactions(walletItem)
            } else {
                swipeRefresh.isRefreshing = false
                walletViewModel.getTransactions(walletItem)
            }
        }
        sharedViewModel.selectedWallet.observe(viewLifecycleOwner, WalletObserver(this, 0))
        walletViewModel.transactions.observe(viewLifecycleOwner) {
            // Every emission ends the refresh spinner, whether it was started by pull-to-refresh
            // or by the count observer.
            swipeRefresh.isRefreshing = false
            // A null or empty list hides the list and the add-address link and shows empty_view.
            // It also sets the transition names on the toolbar views and requests a fresh balance.
            if (it == null || it.isEmpty()) {
                tv_add_address.visibility = View.GONE
                btnBack.transitionName = "top_to_center"
                tvToolbarTitle.transitionName = "top_to_center"
                empty_view.visibility = View.VISIBLE
                swipeContainer.visibility = View.GONE
                refreshBalance()
            } else {
                tv_add_address.visibility = View.VISIBLE
                empty_view.visibility = View.GONE
                swipeContainer.visibility = View.VISIBLE
            }
            // After the visibility switch, the same list is also passed to a WalletObserver.
            WalletObserver(this, 4).onChanged(it)
        }
    }

    private fun refreshBalance() {
        // Only AddressRoom and TokenRoom items are refreshed; any other WalletItem subtype leaves
        // the balance as it is.
        if (walletItem is AddressRoom) {
            walletViewModel.updateBalance(walletItem).also {
                if (walletItem == null) walletViewModel.count.postValue(null);
            }
        } else if (walletItem is TokenRoom) {
            walletViewModel.updateBalance(walletItem).also {
                if (walletItem == null) walletViewModel.count.postValue(null)
            }
        }
    }

    private fun refreshHistory() {
        walletViewModel.getTransactions(walletItem)
    }

    override fun onItemSelected(balance: String) {
        // An empty or unparseable string returns with no change. "0.5" becomes 0.5f, is shown at
        // once and is then saved through updateBalance, while "abc" gives null from toFloatOrNull
        // and returns.
        if (balance.isEmpty()) return
        walletItem.amount = balance.toFloatOrNull() ?: return
        showBalance(walletItem.amount)
        walletViewModel.updateBalance(walletItem)
    }

    fun showBalance(amount: Float?) {
        // A null amount renders as "-", so with ticker BTC the header reads "- BTC".
        val formattedBalance = amount?.formatBalance() ?: "-"
        balance.text = "%s %s".format(formattedBalance, walletItem.ticker)
    }

    fun showEstimate(amount: Float?) {
        val formattedEstimate = amount?.formatEstimate() ?: "-"
        // The currency symbol comes first and the formatted estimate second, and a null estimate
        // shows the symbol followed by "-".
        estimate.text = "%s %s".format(
            AppUtils.currencySymbol(sharedViewModel.currentFiat()),
            formattedEstimate
        )
    }

    @JvmField val adapter = TxAdapter(explorerCallback = ::openWalletInExplorer)

    private fun openWalletInExplorer() {
        // This guard lets the callback run safely before walletItem has been set; in that case
        // nothing opens.
        if (this::walletItem.isInitialized) {
            val addressRepository = walletViewModel.addressInteractor
            val txUrl = when (walletItem) {
                is TokenRoom -> {
                    val tokenRoom = walletItem as TokenRoom
                    // ETH-family tokens use an etherscan token URL with the contract in the path
                    // and the holder address as the a= query. TRX appends "/transactions". Other
                    // families take the EXPLORER_URLS prefix for their uppercased family.
                    val isETHType = tokenRoom.family == "ETH"
                    when {
                        isETHType -> "%s%s?a=%s".format("https://etherscan.io/token/", tokenRoom.contract, tokenRoom.address)
                        tokenRoom.family == "TRX" -> AddressRepository.EXPLORER_URLS[tokenRoom.family.uppercase()] + tokenRoom.address + "/transactions"
                        else -> AddressRepository.EXPLORER_URLS[tokenRoom.family.uppercase()] + tokenRoom.address
                    }
                }
                is AddressRoom -> {
                    // Plain addresses are looked up in EXPLORER_URLS by their uppercased ticker
                    // instead of by family.
                    AddressRepository.EXPLORER_URLS[walletItem.ticker.uppercase()] + (walletItem as AddressRoom).address
                }
                else -> ""
            }
            val webPageProvider = addressRepository.webPageProvider
            try {
                // Any exception from parsing or from opening the page is caught, logged and shown
                // as a short toast when a context is available.
                val webPageIntent = Uri.parse(txUrl).buildUpon().build()
                AppUtils.openInCustomTabOrBrowser(webPageProvider.context, webPageIntent)
            } catch (e: Exception) {
                Log.e("WalletFragment", "Unable to open explorer page", e)
                context?.let { Toast.makeText(it, "Unable to open the explorer page", Toast.LENGTH_SHORT).show() }
            }
        }
        // The event is logged on every call, including when walletItem is not set and no page is
        // opened.
        AnalyticsTracker.getInstance().logEvent("Clicked on Open in Explorer", null)
    }

    companion object {
        /**
         * This is the count value at which the count observer turns the refresh spinner on.
         */
        const val DEFAULT_ZERO = 0
    }
}
