/*
 * Lets the user add an exchange connection by picking an exchange, entering or scanning API
 * credentials and tapping add. The selected exchange's plugin from Exchanges.plugins decides which
 * optional inputs appear (account link, passphrase, scan icon) and how a scanned QR code becomes a
 * key and secret. Tapping add first tests the credentials through the view model. Only on success
 * is the connection saved, navigation args queued on AppActivity, and the screen popped.
 * connectionAddViewModel must be assigned before onViewCreated, because it is bound there.
 */
package io.changenow.nowtracker.features.exchangeconnections

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.fragment.BaseFragment
import app.binding.AddConnectionBaseBinding
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.common.DecoderActivity
import org.json.JSONObject

class ExchangeConnectionAddFragment : BaseFragment() {

    /**
     * It is not created in this class; the lateinit access in onViewCreated throws if nothing has
     * set it first.
     */
    lateinit var connectionAddViewModel: ExchangeConnectionAddViewModel
    /**
     * This is passed to startActivityForResult and matched in onActivityResult to send the scanned
     * text to the API-key fields.
     */
    private val QR_CODE_REQUEST_API_KEY = 0x01
    lateinit var binding: AddConnectionBaseBinding

    override fun layoutId(): Int {
        return R.layout.fragment_exchange_connection_add
    }

    override fun getToolbarTitle(): Int? {
        return R.string.add_exchange_connection_title
    }

    override fun isNavBarShowed(): Boolean
        = false

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun isOverlapToolbar(): Boolean
        = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that already exists; the assertion throws if it has no data-binding root.
        binding = DataBindingUtil.bind<AddConnectionBaseBinding>(view)!!
        binding.setViewModel(connectionAddViewModel)
        binding.lifecycleOwner = this
        binding.addButton.setOnClickListener {
            @Suppress("NAME_SHADOWING") val exchangeType =
                binding.exchangeChooser.viewModel.exchangeType.value
            // With no exchange selected, the click does nothing.
            exchangeType?.let { exchangeType ->
                var name = binding.nameField.text
                // An empty name falls back to the plugin's name; the !! throws if the selected
                // type has no registered plugin.
                if (name.isEmpty()) {
                    name = Exchanges.plugins[exchangeType]!!.name
                }

                val apiKey = binding.apiKeyField.text
                val secretKey = binding.secretKeyField.text
                val passphrase = binding.passphraseField.text
                // The passphrase is passed even when its field is hidden for the chosen exchange.
                val connection = ExchangeConnectionRoom(
                    0,
                    name,
                    apiKey,
                    secretKey,
                    exchangeType,
                    null,
                    passphrase
                )
                // The test fetch does not store anything; the same entity is saved only when the
                // callback reports success.
                connectionAddViewModel.testConnection(connection) { connectionSuccess ->
                    if (connectionSuccess) {
                        binding.warningText.visibility = View.GONE
                        connectionAddViewModel.saveConnection(connection)
                        val ctx = requireActivity()
                        // Args are queued for the wallets-list and connections-list destinations;
                        // the connections list receives KEY_TO_SYNC set to true.
                        if (ctx is AppActivity) {
                            val walletsArgs = mutableMapOf<String, Any>()
                            walletsArgs["1"] = true
                            ctx.pendingArgs[R.id.navigation_wallets_list] = walletsArgs
                            val connectionsArgs = mutableMapOf<String, Any>()
                            connectionsArgs[ExchangeConnectionsListFragment.KEY_TO_SYNC] = true
                            ctx.pendingArgs[R.id.navigation_exchangeConnectionsListFragment] = connectionsArgs
                        }
                        AnalyticsTracker.getInstance().logEvent("ExchangeConnectionAddFragment saved_connection to ", JSONObject(
                            mapOf(
                                "connection" to connection.exchangeType.name
                            )
                        ))
                        // The test result arrives asynchronously, so the pop is skipped if the
                        // user has already left this destination; otherwise it would pop a
                        // different screen.
                        if (findNavController().currentDestination?.id == R.id.navigation_exchangeConnectionAddFragment)
                            findNavController().popBackStack()
                        Toast.makeText(context, "Saving connection", Toast.LENGTH_LONG).show()
                    } else {
                        AnalyticsTracker.getInstance().logEvent("ExchangeConnectionAddFragment show cant_connect", JSONObject(
                            mapOf("connection" to connection.exchangeType.name)))
                        // On failure the screen stays open with the warning shown, and nothing is
                        // saved.
                        binding.warningText.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Tapping the right area of the API-key field opens the scanner; the ?. calls skip this
        // wiring when that field has no inner binding.
        binding.apiKeyField.binding?.rightArea?.setOnClickListener { scanQr(QR_CODE_REQUEST_API_KEY) }

        // Sets the link and passphrase visibility for the default exchange; the observer below
        // reapplies it on every change of the selected exchange.
        setupExchangeReferralLink(ExchangeType.BINANCE)
        binding.exchangeChooser.viewModel.exchangeType.observe(viewLifecycleOwner, Observer { setupExchangeReferralLink(it) })

        // The scan icon and its tap area are shown only for plugins that can turn a barcode into
        // credentials.
        binding.exchangeChooser.setOnSelectListener { baseExchangePlugin ->
            val infoBinding = binding.apiKeyField.binding
            infoBinding?.let { it ->
                val barcodeVisibility = if (baseExchangePlugin.providesApiBarcode()) View.VISIBLE else View.GONE
                it.rightArea.visibility = barcodeVisibility
                it.rightIcon.visibility = barcodeVisibility
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    private fun setupExchangeReferralLink(exchangeType: ExchangeType) {
        val plugin = Exchanges.plugins[exchangeType]

        plugin?.let {
            // The label is shown only when the plugin returns a link; the click handler reads the
            // link again when tapped.
            binding.accountLinkLabel.visibility = if (plugin.addAccountLink() != null) View.VISIBLE else View.GONE
            binding.accountLinkLabel.setOnClickListener {
                val link = plugin.addAccountLink()
                val i = Intent("android.intent.action.VIEW")
                i.data = Uri.parse(link)
                startActivity(i)
            }

            // The passphrase field is shown only for exchanges that require one.
            binding.passphraseField.visibility = if (plugin.requirePassphrase()) View.VISIBLE else View.GONE
        }
    }

    private fun scanQr(request: Int) {
        val intent = Intent(activity, DecoderActivity::class.java).apply {
            val b = Bundle()
            b.putString("description", "Place the QR code inside the frame")
            this.putExtras(b)
        }
        // The result comes back in onActivityResult with this request code.
        startActivityForResult(intent, request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with a non-empty QR_CODE_RESULT reaches the request-code dispatch and the
        // super call; any other result returns early.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The !! throws if an OK result carries no intent or no such extra.
                val barcode = data?.getStringExtra("QR_CODE_RESULT")!!
                if (barcode.isEmpty()) {
                    return
                }

                when (requestCode) {
                    QR_CODE_REQUEST_API_KEY -> {
                        processExchangeBarcode(barcode)
                    }
                }
            }
            else -> return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun processExchangeBarcode(barcode: String) {
        // The chooser's type is read when the scan completes, so changing the exchange while
        // scanning changes which plugin parses the code.
        val currentExchangeType = binding.exchangeChooser.type
        currentExchangeType?.let {
            val plugin = Exchanges.plugins[it]
            plugin?.let {
                try {
                    // The plugin fills both fields through the callback; any exception it throws
                    // shows the warning instead.
                    plugin.processBarcode(barcode) { apiKey, secretKey ->
                        binding.apiKeyField.text = apiKey
                        binding.secretKeyField.text = secretKey
                    }
                    binding.warningText.visibility = View.GONE
                } catch (ex: Exception) {
                    binding.warningText.visibility = View.VISIBLE
                }
            }
        }
    }
}
