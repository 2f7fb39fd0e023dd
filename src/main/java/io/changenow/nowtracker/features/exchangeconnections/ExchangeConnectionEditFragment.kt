/*
 * Edits one stored exchange connection. The fragment loads the connection through the view model,
 * observes the loaded entity to set the title and show or hide the QR and passphrase fields for
 * that exchange's plugin, and can fill the key fields from a scanned QR code. Saving first tests
 * the credentials, and only a passing test saves the entity, queues arguments for the wallets and
 * connections list screens, and leaves the screen. Deleting asks for confirmation first.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.amplitude.api.Amplitude
import app.binding.EditConnectionBaseBinding
import app.fragment.BaseFragment
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import io.changenow.nowtracker.features.styles.themes.setupAlertStylePositiveRed
import io.changenow.nowtracker.ui.base.AppActivity
import io.changenow.nowtracker.ui.screens.common.DecoderActivity
import org.json.JSONObject
import androidx.navigation.fragment.NavHostFragment

class ExchangeConnectionEditFragment : BaseFragment() {

    /**
     * Request code given to DecoderActivity and matched again in onActivityResult.
     */
    private val QR_CODE_REQUEST_API_KEY = 1

    override fun layoutId() = R.layout.fragment_exchange_connection_edit

    override fun isNavBarShowed() = false

    override fun hasBackArrow() = true

    override fun isOverlapToolbar() = true

    /**
     * Must be assigned before onViewCreated, which reads it straight away.
     */
    lateinit var connectionEditViewModel: ExchangeConnectionEditViewModel
    lateinit var binding: EditConnectionBaseBinding

    @Suppress("MaxLineLength")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // Null only when there is no arguments bundle; a bundle without the key gives 0, which is
        // still passed to startEditConnection.
        val id = arguments?.getInt("connectionId")

        binding = DataBindingUtil.bind(view)!!

        binding.setViewModel(connectionEditViewModel)
        binding.lifecycleOwner = this
        // Tied to the view lifecycle, so the observer is dropped with the view and re-added when
        // the view is recreated.
        connectionEditViewModel.exchangeEntity.observe(
            viewLifecycleOwner, Observer(this::onRoomChanged)
        )

        id?.let {
            connectionEditViewModel.startEditConnection(it)
        }

        binding.saveButton.setOnClickListener(this::onSaveClicked)
        // If the field's inner binding is null, the scan button gets no listener.
        binding.apiKeyField.binding?.rightArea?.setOnClickListener(this::onScanQrClicked)
        binding.rootLayout.setOnClickListener(this::onDeleteClicked)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    @Suppress("MaxLineLength")
    private fun onRoomChanged(room: ExchangeConnectionRoom) {
        // An exchange with no registered plugin still gets a title from its enum name.
        val plugin = Exchanges.plugins[room.exchangeType] as BaseExchangePlugin<*, *>?
        val title = plugin?.name ?: room.exchangeType.name

        setScreenTitle(title)

        setupExchangeOptions(room.exchangeType)
    }

    @Suppress("MaxLineLength")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled scan returns here without calling super.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // A RESULT_OK reply must carry QR_CODE_RESULT, or this line throws.
        val res = data?.getStringExtra("QR_CODE_RESULT")!!
        if (res.isEmpty()) {
            return
        }

        // Only the API-key scan is handled; other request codes just reach super.
        when (requestCode) {
            QR_CODE_REQUEST_API_KEY -> {
                processExchangeBarcode(res)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing until an entity is loaded and its exchange has a plugin. The plugin's callback
     * writes both keys. Any exception shows the warning and keeps save disabled until a later scan
     * succeeds.
     */
    private fun processExchangeBarcode(raw: String) {
        val room = connectionEditViewModel.exchangeEntity.value
        val type = room?.exchangeType
        val plugin = Exchanges.plugins[type] as BaseExchangePlugin<*, *>?

        plugin?.let {
            try {
                it.processBarcode(raw) { apiKey, secretKey ->
                    binding.apiKeyField.text = apiKey
                    binding.secretKeyField.text = secretKey
                }
                binding.warningText.visibility = View.GONE
                binding.saveButton.isEnabled = true
            } catch (ex: Exception) {
                binding.warningText.visibility = View.VISIBLE
                binding.saveButton.isEnabled = false
            }
        }
    }

    private fun scanQr(code: Int) {
        val intent = Intent(activity, DecoderActivity::class.java)
        val bundle = Bundle()
        bundle.putString("description", "Place the QR code inside the frame")
        intent.putExtras(bundle)
        startActivityForResult(intent, code)
    }

    @Suppress("MaxLineLength")
    private fun setupExchangeOptions(type: ExchangeType) {
        val plugin = Exchanges.plugins[type] as BaseExchangePlugin<*, *>?
        if (plugin == null) {
            return
        }

        val providesApiBarcode = plugin.providesApiBarcode()
        val visibility = if (providesApiBarcode) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val apiKeyBinding = binding.apiKeyField.binding
        if (apiKeyBinding != null) {
            apiKeyBinding.rightArea.visibility = visibility
            apiKeyBinding.rightIcon.visibility = visibility
        }

        binding.passphraseField.visibility = if (plugin.requirePassphrase()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Writes the field texts into the object LiveData already holds, so observers get no new
     * value. The callback's boolean tells whether the connection test passed.
     */
    fun onSaveClicked(view: View) {
        val room = connectionEditViewModel.exchangeEntity.value ?: return
        room.also {
            it.name = binding.nameField.text
            it.apikey = binding.apiKeyField.text
            it.secretkey = binding.secretKeyField.text
            it.passphrase = binding.passphraseField.text
        }

        connectionEditViewModel.testConnection(room) {
            if (it) {
                binding.warningText.visibility = View.GONE
                connectionEditViewModel.saveConnection()
                val activity = requireActivity()
                if (activity is AppActivity) {
                    // The wallets list gets key "1" set to true, and the connections list gets
                    // KEY_TO_SYNC. Both are only queued when the host is an AppActivity.
                    val walletArgs = LinkedHashMap<String, Any>()
                    walletArgs["1"] = true
                    activity.pendingArgs[R.id.navigation_wallets_list] = walletArgs
                    val connectionArgs = LinkedHashMap<String, Any>()
                    connectionArgs[ExchangeConnectionsListFragment.KEY_TO_SYNC] = true
                    activity.pendingArgs[R.id.navigation_exchangeConnectionsListFragment] = connectionArgs
                }

                val properties = mapOf("connection" to room.exchangeType.name)
                Amplitude.getInstance().logEvent("ExchangeConnectionEditFragment saved_connection to ", JSONObject(properties))
                // Pops only while this screen is still the current destination, so a late callback
                // does not pop whatever screen replaced it.
                if (NavHostFragment.findNavController(this).currentDestination
                        ?.id == R.id.navigation_exchangeConnectionEditFragment
                ) {
                    NavHostFragment.findNavController(this).popBackStack()
                }
            } else {
                val properties = mapOf("connection" to room.exchangeType.name)
                Amplitude.getInstance().logEvent("ExchangeConnectionEditFragment show cant_connect", JSONObject(properties))
                binding.warningText.visibility = View.VISIBLE
            }
        }
    }

    fun onScanQrClicked(view: View) {
        scanQr(QR_CODE_REQUEST_API_KEY)
    }

    fun onDeleteClicked(view: View) {
        // Nothing is deleted until the positive button is pressed.
        val builder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        builder.setTitle("Are you sure you want to delete this exchange connection?")
            .setMessage("This will remove your exchange connection and all API credentials associated with it")
            .setCancelable(true)
            .setPositiveButton("Delete", this::confirmConnectionDelete)
            .setNegativeButton("Cancel") { _, _ -> }

        val dialog = builder.create()

        setupAlertStylePositiveRed(this, dialog)

        dialog.show()
    }

    /**
     * Shows the toast, deletes through the view model and pops the screen, with the same
     * current-destination check as saving.
     */
    private fun confirmConnectionDelete(di: DialogInterface, id: Int) {
        Toast.makeText(
            context,
            "Removing connection", Toast.LENGTH_SHORT
        ).show()
        connectionEditViewModel.deleteConnection()
        if (findNavController().currentDestination
                ?.id == R.id.navigation_exchangeConnectionEditFragment
        ) {
            findNavController().popBackStack()
        }
    }
}
