/*
 * Runs the PIN creation screen. Each key from the number keyboard goes to
 * CreatePinCodeViewModel.createPinCyclic, and the fragment only renders what the view model sends
 * back: dot state, error snackbars, and a result whose RESULT_OK code moves to
 * pinCodeSettingsFragment. Every observer is bound to viewLifecycleOwner, so each one detaches
 * when the fragment's view is destroyed.
 */
package io.changenow.nowtracker.ui.screens.pin_code

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentCreatePinCodeBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import pincode.CreatePinCodeViewModel

class CreatePinCodeFragment : BaseDaggerFragment() {
    private val binding: FragmentCreatePinCodeBinding by viewBinding(FragmentCreatePinCodeBinding::bind)
    private lateinit var createPinCodeViewModel: CreatePinCodeViewModel

    override fun layoutId(): Int = R.layout.fragment_create_pin_code

    override fun hasBackArrow(): Boolean = true

    override fun isNavBarShowed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createPinCodeViewModel = ViewModelProvider(this, viewModelFactory).get(CreatePinCodeViewModel::class.java)
        createPinCodeViewModel.resultData.observe(viewLifecycleOwner, Observer { result ->
            if (result.resultCode == RESULT_OK) {
                findNavController()
                    .navigate(R.id.pinCodeSettingsFragment)
            }
        })

        createPinCodeViewModel.pinDots.observe(viewLifecycleOwner, Observer(binding.pinCodeDots::showPinState))

        createPinCodeViewModel.errorData.observe(viewLifecycleOwner, Observer {
            showErrorSnackBar(it)
        })

        binding.numberKeyboard.setListener {
            // A key with a null value is passed on as an empty string rather than dropped, so the
            // view model gets every key press.
            createPinCodeViewModel.createPinCyclic(it.value ?: "")
        }

        // This button goes to the settings screen whether or not a PIN has been completed.
        binding.btnViewPortfolio.setOnClickListener {
            findNavController()
                .navigate(R.id.pinCodeSettingsFragment)
        }
    }
}
