/*
 * Runs the PIN lock settings screen. Two switches report user clicks to PinCodeSettingsViewModel,
 * and the switch states, navigation and fingerprint row are drawn from its LiveData. Observers are
 * attached in onStart and removed in onStop, so they are active only while the screen is visible.
 * Each onStart also launches runPinCodeSettings in viewModelScope. When the PIN is reported
 * disabled, the user is sent to createPinCodeFragment, which navigates back here when it finishes.
 */
package io.changenow.nowtracker.ui.screens.pin_code

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentPinCodeSettingsBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pincode.PinCodeSettingsNavigation
import pincode.PinCodeSettingsViewModel
import pincode.runPinCodeSettings

class PinCodeSettingsFragment : BaseDaggerFragment() {
    private val binding: FragmentPinCodeSettingsBinding by viewBinding(FragmentPinCodeSettingsBinding::bind)
    private lateinit var pinCodeSettingsViewModel: PinCodeSettingsViewModel
    override fun getToolbarTitleRes(): Int? = R.string.pin_code_title

    override fun layoutId(): Int = R.layout.fragment_pin_code_settings

    override fun hasBackArrow(): Boolean = true

    override fun isNavBarShowed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinCodeSettingsViewModel = ViewModelProvider(this, viewModelFactory).get(PinCodeSettingsViewModel::class.java)
        // The switches hand the user's change to the view model, which answers through the observers below.
        binding.swPinCode.setOnClickListener { pinCodeSettingsViewModel.setPinCodeEnabled(binding.swPinCode.isChecked) }
        // These are click listeners rather than checked-change listeners, so the isChecked writes
        // made by the observers in onStart do not call back into the view model.
        binding.swFingerprint.setOnClickListener { pinCodeSettingsViewModel.setFingerprintEnabled(binding.swFingerprint.isChecked) }
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in viewModelScope, onStop does not cancel it, and every onStart
        // launches another run of runPinCodeSettings.
        pinCodeSettingsViewModel.viewModelScope.launch {
            pinCodeSettingsViewModel.runPinCodeSettings()
        }

        pinCodeSettingsViewModel.pinCodeEnabled.observe(
            viewLifecycleOwner,
            Observer { enabled ->
                if (!enabled) {
                    // With the PIN off, the screen moves straight to PIN creation. The switch is
                    // set unchecked afterwards so it shows the right state when the user returns.
                    findNavController()
                        .navigate(R.id.createPinCodeFragment)

                    binding.swPinCode.isChecked = false
                } else {
                    binding.swPinCode.isChecked = true
                    binding.startScreen.text = pinCodeSettingsViewModel.getStartScreen()
                    // The fingerprint row appears one second after the PIN is reported enabled.
                    // Running in the view lifecycle scope cancels the delay if the view is
                    // destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        binding.clFingerprint.visibility = View.VISIBLE
                    }
                }
            }
        )

        pinCodeSettingsViewModel.navigation.observe(
            viewLifecycleOwner,
            Observer { destination ->
                when (destination) {
                    // Only SecurityScreen triggers navigation; any other destination is ignored.
                    PinCodeSettingsNavigation.SecurityScreen -> {
                        findNavController()
                            .navigate(R.id.action_pinCodeSettingsFragment_to_setupSecurityScreenFragment)
                    }
                    else -> return@Observer
                }
            }
        )

        pinCodeSettingsViewModel.fingerprintEnabled.observe(viewLifecycleOwner, Observer {
            binding.swFingerprint.isChecked = it
            // The switch stays enabled while off, so the fingerprint can be switched on again.
            binding.swFingerprint.isEnabled = true
        })
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the observe calls in onStart. Without it, each restart would add another
        // observer, and a single emission would navigate or set the switches more than once.
        pinCodeSettingsViewModel.navigation.removeObservers(viewLifecycleOwner)
        pinCodeSettingsViewModel.pinCodeEnabled.removeObservers(viewLifecycleOwner)
        pinCodeSettingsViewModel.fingerprintEnabled.removeObservers(viewLifecycleOwner)
    }
}
