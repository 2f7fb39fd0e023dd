/*
 * Lets the user add a wallet address or link an exchange account, and fills the form from QR
 * scans, deep links and shared view models. After the view is created, onViewCreated binds the
 * layout, sets Bitcoin and the Binance plugin as the starting state, and registers click listeners
 * and observers, each given its own integer index. Scan results come back through
 * onActivityResult. They either fill the address field or go to processExchangeBarcode, which is
 * also fed by a kraken-scheme deep link in onResume. Both brineTixViewModel and binding must be
 * assigned before most methods run.
 */
package io.changenow.nowtracker.ui.screens.wallet_edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.fragment.BaseFragment
import coil.api.load
import app.binding.AddWalletBaseBinding
import formatting.WalletFormatter
import listeners.CoinItemClickListener
import shared.SharedViewModel
import app.brinetix.PluginVisibilityUpdater
import app.brinetix.BrineTixClickListener
import app.brinetix.BrineTixObserver
import app.brinetix.BrineTixViewModel

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.data.model.room.WalletItem
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import io.changenow.nowtracker.ui.screens.common.DecoderActivity

class BrineTixFragment: BaseFragment() {
    lateinit var brineTixViewModel: BrineTixViewModel
    lateinit var sharedViewModel: SharedViewModel
    lateinit var binding: AddWalletBaseBinding
    override fun layoutId(): Int = R.layout.fragment_wallet_edit
    override fun isNavBarShowed() = false
    override fun hasBackArrow() = true
    override fun isOverlapToolbar() = true
    override fun getToolbarTitle() = R.string.title_address_add

    @JvmField var previousWalletRoom: WalletItem? = null

    /**
     * selectCoin checks whether this list has been set, so it may stay unassigned without an
     * error.
     */
    lateinit var fullList: List<BaseNorveRoItem>

    /**
     * Finds the first list entry whose symbol equals the ticker and applies it to the coin
     * chooser. If the list is unset or no symbol matches, for example for an unknown ticker,
     * nothing happens.
     */
    fun selectCoin(ticker: String) {
        if (!::fullList.isInitialized) return
        val item = fullList.firstOrNull { it.symbol == ticker }
        item?.let { app.ui.handlers.CoinSelectAction(binding.coinChooser, android.widget.PopupWindow(context)).invoke(it) }
    }

    /**
     * Shows or hides the account-link warning and the passphrase field to match the plugin for the
     * given type. If no plugin is registered for that type, the views keep their current state.
     */
    fun setupExchangePlugin(type: ExchangeType) {
        val plugin = Exchanges.plugins[type]
        plugin?.let {
            val link = plugin.addAccountLink()
            binding.warningText.visibility = if( link != null ) View.VISIBLE else View.GONE
            binding.warningText.setOnClickListener( CoinItemClickListener(plugin, this))
            binding.feeField.visibility = if( plugin.requirePassphrase()) View.VISIBLE else View.GONE

        }
    }

    /**
     * Only address, token and hidden-wallet items carry an address. For any other item type,
     * amountField keeps whatever text it already had.
     */
    fun bindAddressItem(walletItem: WalletItem) {
        selectCoin(walletItem.ticker )
        binding.coinChooser.ticker = walletItem.ticker
        binding.coinChooser.label = walletItem.name
        if( walletItem is AddressRoom ) {
            binding.amountField.text = walletItem.address
        }
        if( walletItem is TokenRoom ) {
            binding.amountField.text = walletItem.address
        }
        if( walletItem is HiddenWalletRoom ) {
            binding.amountField.text = walletItem.address
        }

    }

    /**
     * Unlike bindAddressItem, this fills the target field with the formatted amount and leaves the
     * address field unchanged.
     */
    fun bindBalanceItem(balanceItem: WalletItem) {
        selectCoin(balanceItem.ticker )
        binding.coinChooser.ticker = balanceItem.ticker
        binding.coinChooser.label = balanceItem.name
        binding.targetField.text = WalletFormatter.format(balanceItem.amount)
    }


    // Request code used when scanning an exchange connection QR code
    private val BARCODE_REQUEST_CODE = 1
    /**
     * Exposes the private barcode request code, 1, as a plain field.
     */
    @JvmField val secondaryScanTarget = BARCODE_REQUEST_CODE

    fun getViewModel() = brineTixViewModel

    /**
     * Routes a finished scan by request code: 0 puts the text in the address field and 1 parses it
     * as an exchange connection code.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Cancelled scans stop here, so super is never called for them.
        if (resultCode != Activity.RESULT_OK) return
        val result = data?.getStringExtra("QR_CODE_RESULT")
        if( result!!.isEmpty()) {
            return
        }
        // A result with any request code other than 0 or 1 changes nothing here and only reaches
        // super.
        if( requestCode == ADDRESS_REQUEST_CODE ) {
            binding.amountField.text = result
        } else if( requestCode == BARCODE_REQUEST_CODE ) {
            processExchangeBarcode( result )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reacts to a VIEW intent whose URI uses the kraken scheme by switching to connection mode and
     * parsing that URI as a connection code.
     */
    override fun onResume() {
        super.onResume()
        var intent = getActivity()?.intent
        if( intent != null ) {
            when( intent.action) {
                Intent.ACTION_VIEW -> {
                    val uri = intent.dataString
                    if( uri != null ) {
                        var ruri = android.net.Uri.parse(uri)
                        // Deep link returned by the Kraken app
                        if (ruri.scheme.equals("kraken")) {
                            // Clears the action so that the same intent is not handled again on
                            // the next resume.
                            intent.action = ""
                            brineTixViewModel.setConnectionMode()
                            // processExchangeBarcode looks up the plugin from the chooser's
                            // exchange type, so the exchange is selected before that call.
                            binding.exchangeChooser.setSelectedExchange( ExchangeType.KRAKEN )
                            processExchangeBarcode(uri)
                        }
                    }
                }
            }
        }

    }

    /**
     * The binding has to be assigned first, because every later step and every listener reads
     * views through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as AddWalletBaseBinding
        binding.viewModel = brineTixViewModel
        binding.lifecycleOwner = this
        // The shared view model is scoped to the hosting activity. The method throws if no
        // activity is attached.
        sharedViewModel = getActivity()?.run {
            ViewModelProvider(this, viewModelFactory).get(SharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Integer indices tell the listeners apart: 0 is the address field's right area, 1 the
        // price field and 2 the save button.
        binding.amountField.binding?.rightArea?.setOnClickListener(
            BrineTixClickListener(this, 0)
        )

        if( binding.priceField.binding != null ) {
            binding.priceField.setOnClickListener(
                BrineTixClickListener(this, 1)
            )
        }
        val coinChooser = binding.coinChooser
        // Bitcoin is the default coin until the user or an observer picks another.
        coinChooser.viewModel.selectedSymbol.value = "BTC"
        coinChooser.viewModel.selectedName.value = "Bitcoin"

        val coinLogo = coinChooser.binding.fieldCoinChooserCoinLogo
        if( coinLogo is ImageView ) {
            val url = "https://s2.coinmarketcap.com/static/img/coins/64x64/1.png"
            coinLogo.load(url)
        }
        binding.exchangeChooser.setOnSelectListener (PluginVisibilityUpdater(this))
        val saveButton = getView()?.findViewById<Button>(R.id.btn_save) as Button

        saveButton.setOnClickListener(BrineTixClickListener(this, 2))

        // Binance is the starting exchange, so the warning and passphrase visibility match it
        // before any selection is made.
        setupExchangePlugin(ExchangeType.BINANCE)

        // Every observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Each one gets its own index, from 0 to 7.
        binding.exchangeChooser.viewModel.exchangeType.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,0)
        )

        binding.coinChooser.viewModel.selectedSymbol.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,1)
        )

        sharedViewModel.coinSelection.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,2)
        )

        sharedViewModel.balanceUpdate.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,3)
        )

        brineTixViewModel.savingResult.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,4)
        )

        brineTixViewModel.walletItem.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,5)
        )

        brineTixViewModel.submitLabel.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,6)
        )

        brineTixViewModel.mode.observe(
            getViewLifecycleOwner(),
            BrineTixObserver(this,7)
        )
        // The reset event is cleared only after all observers are registered.
        sharedViewModel.resetEvent.value = null

    }

    /**
     * If the exchange type is null or has no plugin, nothing changes. On success, the plugin's
     * callback fills the price and address fields, the label is hidden and saving is enabled. If
     * the plugin throws, the label is shown and saving is disabled.
     */
    fun processExchangeBarcode(result: String) {
        val type = binding.exchangeChooser.viewModel.exchangeType.value
        Exchanges.plugins[type]?.let {
            try {
                it.processBarcode(result) { t1, t2 ->
                    binding.priceField.text = t1
                    binding.addressField.text = t2
                }
                binding.labelText.visibility = View.GONE
                binding.saveButton.isEnabled = true
            } catch (e: Exception) {
                binding.labelText.visibility = View.VISIBLE
                binding.saveButton.isEnabled = false
            }
        }
    }

    /**
     * Opens the decoder screen with a prompt text. Its result comes back in onActivityResult under
     * the given request code.
     */
    fun scanQr(requestCode: Int) {
        val intent = Intent(getActivity(), DecoderActivity::class.java)
        val bundle = Bundle()
        bundle.putString("description", "Place the QR code inside the frame")
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * The address request code, 0, lives here, while the barcode code, 1, is a private instance
     * field.
     */
    companion object {
        // Request code used when scanning a wallet address QR code
        val ADDRESS_REQUEST_CODE = 0
    }


}
