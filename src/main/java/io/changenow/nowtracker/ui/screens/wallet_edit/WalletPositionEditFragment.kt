/*
 * A form for adding a wallet position, with an address field, a manual amount field and exchange
 * API credentials (key, secret and passphrase). The fragment binds its view to the injected
 * WalletPositionEditViewModel. It hands raw field text to that view model on submit or balance
 * clicks, and reacts to its LiveData for button state, warnings, the exchange logo, navigation and
 * result bundles. Selections arrive from the activity-scoped SharedViewModel and from back-stack
 * saved state, and QR scans come back from DecoderActivity through onActivityResult. When the view
 * is destroyed, the current selection is serialized with Gson and sent as a fragment result under
 * "requestKey".
 */
package io.changenow.nowtracker.ui.screens.wallet_edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseWalletViewItem
import io.changenow.nowtracker.data.model.norvero.NorveRoViewItem
import io.changenow.nowtracker.data.model.norvero.FiatCoinViewItem
import io.changenow.nowtracker.data.model.norvero.NftPortfolioViewItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItemTypes
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem as FiatViewItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.FiatBalanceInterface
import io.changenow.nowtracker.data.model.room.PortfolioRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.databinding.FragmentBrineTixBinding
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import io.changenow.nowtracker.ui.screens.common.DecoderActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import shared.SharedViewModel
import brinetix.PortfolioPicker
import brinetix.WalletPositionEditArgs
import brinetix.WalletPositionEditViewModel
import warning.WarningVisible

class WalletPositionEditFragment : BaseDaggerFragment() {
    @Inject lateinit var gson: Gson

    /**
     * Activity-scoped, so an item selected on another screen of the same activity is visible here,
     * and the pick survives this fragment's view being recreated.
     */
    val viewModel: SharedViewModel by activityViewModels { viewModelFactory }

    /**
     * Injected directly rather than obtained through a provider; its own viewModelScope runs the
     * initial load in onCreate.
     */
    @Inject lateinit var walletPositionEditViewModel: WalletPositionEditViewModel

    val navArgs: WalletPositionEditArgs by navArgs()

    /**
     * The picker calls portfolioSelected back with the chosen portfolio and is also handed to
     * onSubmitClicked.
     */
    private var portfolioPicker = PortfolioPicker(::portfolioSelected)

    var scanPending = false

    /**
     * Set in onViewCreated and cleared in onDestroyView; every binding!! in listeners and helpers
     * assumes the view is still alive.
     */
    private var binding: FragmentBrineTixBinding? = null

    override fun hasBackArrow() = true

    override fun isNavBarShowed() = false

    override fun isOverlapToolbar() = true

    override fun getToolbarTitleRes() = R.string.title_address_add

    override fun layoutId() = R.layout.fragment_wallet_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, with no picked portfolio; the portfolio id is supplied
        // later in onViewCreated.
        walletPositionEditViewModel.viewModelScope.launch {
            walletPositionEditViewModel.loadInitialState(pickedPortfolio = null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout was not inflated through data binding, this returns early and none of the
        // listeners or observers below get registered.
        binding = DataBindingUtil.getBinding(view) ?: return
        binding?.viewModel = walletPositionEditViewModel
        binding?.lifecycleOwner = this

        Log.w("develop", "${viewModel.selectedItem.value}")
        // A portfolio id passed as a navigation argument wins; otherwise the repository's current
        // portfolio is used.
        val portfolioId = navArgs.portfolioId?.portfolioId
            ?: walletPositionEditViewModel.portfolioRepository.currentPortfolioId()

        walletPositionEditViewModel.setPortfolioId(portfolioId)

        binding!!.autoField.binding?.rightArea?.setOnClickListener {
            binding!!.autoField.setText("")
        }

        // The scan listener is attached only when the exchange field's inner binding exists; the
        // scan result is routed by SCAN_REQUEST_CODE to processExchangeBarcode.
        binding!!.exchangeField.binding?.let {
            binding!!.exchangeField.setOnClickListener {
                scanPending = true
                scanQr(SCAN_REQUEST_CODE)
            }
        }

        binding!!.exchangeChooser.setOnSelectListener { exchangeType ->
            setupExchangePlugin(exchangeType.type)
        }

        binding!!.submitButton.setOnClickListener {
            binding!!.progressAction.visibility = View.INVISIBLE
            binding!!.submitButton.isEnabled = true
            // All field texts go through unvalidated, and selectedExchange.value!! requires an
            // exchange to be selected at click time.
            walletPositionEditViewModel.onSubmitClicked(binding!!.autoField.text, binding!!.manualField.text,
                binding!!.exchangeChooser.viewModel.selectedExchange.value!!, portfolioPicker,
                binding!!.exchangeField.text, binding!!.secretKeyField.text, binding!!.passphraseField.text)
        }

        binding!!.balanceText.setOnClickListener {
            binding!!.progressAction.visibility = View.INVISIBLE
            walletPositionEditViewModel.onBalanceClicked(binding!!.exchangeField.text, binding!!.secretKeyField.text,
                binding!!.passphraseField.text, binding!!.exchangeChooser.viewModel.selectedExchange.value!!)
        }

        // Clear focus when click outside of EditText
        binding!!.formLayout.setOnClickListener {
            val currentFocusedView = requireActivity().currentFocus
            currentFocusedView?.let {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
                it.clearFocus()
            }
        }

        //  Listen to results passed back through the back stack
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("fiatCurrencyItemTicker")
            ?.observe(viewLifecycleOwner) { result ->
                walletPositionEditViewModel.setTicker(
                    "$result"
                )
            }
        // Both back-stack keys are wrapped in a string template, so a null value reaches the view
        // model as the text "null".
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("fiatCurrencyItemTitle")
            ?.observe(viewLifecycleOwner) { result ->
                walletPositionEditViewModel.setTitle(
                    "$result"
                )
            }

        // Binance is configured first as the default; after that, the observer reconfigures the
        // form for each non-null exchange the chooser emits.
        setupExchangePlugin(ExchangeType.BINANCE)
        binding!!.exchangeChooser.viewModel.selectedExchange.observe(viewLifecycleOwner) { exchange ->
            if (exchange != null) setupExchangePlugin(exchange)
        }

        walletPositionEditViewModel.resultBundle.observe(viewLifecycleOwner) {
            // Uses the same "requestKey" as onDestroyView, so the listener sees each bundle the
            // view model emits and then the final one built on teardown.
            setFragmentResult("requestKey", it)
        }

        walletPositionEditViewModel.navigationEvent.observe(viewLifecycleOwner) {
            // The navigation lambda is invoked only when the event's content has not already been
            // handled, so a re-attached observer does not navigate again.
            it.getContentIfNotHandled()?.invoke(findNavController())
        }

        walletPositionEditViewModel.submitEnabled.observe(viewLifecycleOwner) { enabled ->
            binding?.submitButton?.isEnabled = enabled
            // Both false and null count as disabled and hide the progress indicator.
            if (enabled != true) {
                binding?.progressAction?.visibility = View.GONE
            }
        }

        //  Listen to SharedViewModel for Wallet Model & Title
        viewModel.selectedItem.observe(viewLifecycleOwner) { fiatItem ->
            walletPositionEditViewModel.setFiatViewItem(fiatItem)
        }

        viewModel.selectedTitle.observe(viewLifecycleOwner) { title ->
            walletPositionEditViewModel.onNewTitle(title)
        }

        walletPositionEditViewModel.warningVisible.observe(viewLifecycleOwner) { warningVisible ->
            this.updateActionState(state = warningVisible)
        }

        // The name itself is ignored; any unhandled event opens the portfolio slide screen.
        walletPositionEditViewModel.portfolioName.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { name ->
                navigateToSlidePortfolio()
            }
        }

        walletPositionEditViewModel.exchangeName.observe(viewLifecycleOwner) { name ->
            if (name != null) {
                binding?.exchangeLogoImage?.setImageDrawable(getIcon(name))
            } else {
                binding?.exchangeLogoImage?.setImageDrawable(null)
            }
        }

        walletPositionEditViewModel.fiatTicker.observe(viewLifecycleOwner) {
            walletPositionEditViewModel.setFiatTicker(it)
        }

        viewModel.selectedItem.observe(viewLifecycleOwner) {
            walletPositionEditViewModel.checkEmptyItem(it)
        }

        // Cleared on every view creation, after the observers above are registered.
        viewModel.pendingItem.value = null
    }

    private fun portfolioSelected(portfolio: PortfolioRoom) {
        walletPositionEditViewModel.setPortfolioId(portfolio.id)
    }

    /**
     * The plugin registered for the selected exchange parses the code and writes key and secret
     * through its callback. With no plugin, nothing changes; if parsing throws, the warning shows
     * and submit is disabled.
     */
    private fun processExchangeBarcode(code: String) {
        val exchangeType = binding!!.exchangeChooser.viewModel.selectedExchange.value
        val plugin = Exchanges.plugins[exchangeType] as BaseExchangePlugin<*, *>?
        if (plugin != null) {
            try {
                plugin.processBarcode(code) { apiKey, apiSecret ->
                    binding!!.exchangeField.setText(apiKey)
                    binding!!.secretKeyField.setText(apiSecret)
                }
                binding!!.warningText.visibility = View.GONE
                binding!!.submitButton.isEnabled = true
            } catch (ex: Exception) {
                binding!!.warningText.visibility = View.VISIBLE
                binding!!.submitButton.isEnabled = false
            }
        }
    }

    private fun scanQr(requestCode: Int) {
        val intent = Intent(activity, DecoderActivity::class.java)
        val bundle = Bundle()
        bundle.putString("description", "Place the QR code inside the frame")
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled scans return before super is called.
        if (resultCode != Activity.RESULT_OK) return
        var code = data?.getStringExtra("QR_CODE_RESULT")!!
        if (code.isEmpty())
            return
        // The prefix is 8 characters long, so "bitcoin:abc?amount=1" becomes "abc?amount=1";
        // anything after the address is kept.
        if (code.startsWith("bitcoin:"))
            code = code.substring(8)
        // Request code 0 fills the address field, while SCAN_REQUEST_CODE (1) is parsed as
        // exchange credentials.
        if (requestCode == 0) {
            binding!!.autoField.setText(code)
        } else if (requestCode == SCAN_REQUEST_CODE) {
            processExchangeBarcode(code)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        val activity = activity ?: return
        val intent = activity.intent
        // Handles a VIEW deep link left on the activity's intent; only the "kraken" scheme is
        // acted on.
        if (intent != null && intent.action == "android.intent.action.VIEW") {
            val dataString = intent.dataString ?: return
            val uri = Uri.parse(dataString)
            if (uri.scheme == "kraken") {
                // Prevents firing the intent twice
                intent.action = ""
                // The view model is reset and Kraken selected before parsing, so the whole link
                // string is handled by the Kraken plugin with earlier input cleared.
                walletPositionEditViewModel.reset()
                binding!!.exchangeChooser.setSelectedExchange(ExchangeType.KRAKEN)
                processExchangeBarcode(dataString)
            }
        }
    }

    override fun onDestroyView() {
        // The key depends on the runtime type of the selection, for example "FIAT_ITEM" for a fiat
        // item. A selection of any other type, or none, sends only "address".
        val s = gson.toJson(viewModel.selectedItem.value)
        val text = binding!!.autoField.text
        val bundle = bundleOf("address" to text)

        when (viewModel.selectedItem.value) {
            is FiatViewItem -> bundle.putString("FIAT_ITEM", s)

            is FiatCoinViewItem -> bundle.putString("FIAT_COIN_ITEM", s)

            is NorveRoViewItem -> bundle.putString("NORVERO_ITEM", s)

            is NftPortfolioViewItem -> bundle.putString("NFT_ITEM", s)
        }

        // Sent directly, since the view-lifecycle observers are already removed at this point.
        setFragmentResult("requestKey", bundle)
        // Unbinding before dropping the reference stops the binding from updating a view that is
        // going away.
        binding!!.unbind()
        binding = null

        super.onDestroyView()
    }

    /**
     * Publishes the wallet as the shared selection and puts its address in the address field for
     * address and token items.
     */
    private fun showWallet(walletItem: WalletItem) {
        viewModel.selectItem(walletItem.toViewItem())
        if (walletItem is AddressRoom) binding!!.autoField.setText(walletItem.address)
        if (walletItem is TokenRoom) binding!!.autoField.setText(walletItem.address)
    }

    private fun WalletItem.toViewItem(): BaseWalletViewItem {
        return if (this is FiatBalanceInterface) {
            // An unknown ticker falls back to the USD type but keeps its own ticker. "XYZ" gives
            // type USD with ticker "XYZ". Every non-fiat item becomes a NorveRoViewItem.
            val fiatEnumByStr = FiatViewItem.getFiatEnumByStr(ticker)
            val fiatType = fiatEnumByStr ?: FiatCurrencyItemTypes.USD
            FiatViewItem(fiatType, name, ticker, "")
        } else {
            NorveRoViewItem(
                id,
                name,
                ticker
            )
        }
    }

    /**
     * Also publishes the wallet as the shared selection, then shows its amount through toString in
     * the manual field.
     */
    private fun showAmount(walletItem: WalletItem) {
        viewModel.selectItem(walletItem.toViewItem())
        binding!!.manualField.setText(walletItem.amount.toString())
    }

    /**
     * The link label is hidden when the plugin has no add-account link, and a tap opens the link
     * with ACTION_VIEW. The passphrase field shows only for plugins that require one, and an
     * exchange with no plugin leaves the views as they are.
     */
    private fun setupExchangePlugin(exchangeType: ExchangeType) {
        val plugin = Exchanges.plugins[exchangeType] as BaseExchangePlugin<*, *>?
        if (plugin != null) {
            binding!!.linkLabel.visibility = if (plugin.addAccountLink() == null) View.GONE else View.VISIBLE
            binding!!.linkLabel.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(plugin.addAccountLink())))
            }
            binding!!.passphraseField.visibility = if (plugin.requirePassphrase()) View.VISIBLE else View.GONE
        }
    }

    private fun navigateToSlidePortfolio() {
        // Navigation happens only while this screen is the current destination, because the action
        // is defined from it.
        if (findNavController().currentDestination?.id == R.id.navigation_brineTixFragment)
            findNavController().navigate(
                R.id.action_navigation_brineTixFragment_to_navigation_slide_portfolio,
                Bundle(), null
            )
    }

    /**
     * NO_NFT blanks and disables the button behind a spinner; CONNECTED re-enables it with the
     * view model's current buttonText.
     */
    private fun updateActionState(state: WarningVisible) {
        when(state) {
            WarningVisible.NO_NFT -> {
                binding!!.submitButton.isEnabled = false
                binding!!.submitButton.text = ""
                binding!!.progressAction.visibility = View.VISIBLE
            }

            WarningVisible.CONNECTED -> {
                binding!!.submitButton.isEnabled = true
                binding!!.submitButton.text = this.walletPositionEditViewModel.buttonText.value
                binding!!.progressAction.visibility = View.GONE
            }
        }
    }
    companion object {
        const val INITIAL_POSITION = 0
        /**
         * Differs from the request code 0 that onActivityResult routes to the address field.
         */
        private const val SCAN_REQUEST_CODE = 1
    }
}
