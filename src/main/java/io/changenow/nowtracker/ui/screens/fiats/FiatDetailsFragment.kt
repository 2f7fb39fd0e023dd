/*
 * Shows the details screen for one fiat entry chosen by navigation arguments. It binds the view,
 * gets the activity-scoped SharedViewModel, and builds the title and toolbar icon from the fiat
 * code and phone number. It then wires the send button with those values and clears the shared
 * fiatPhone field.
 */
package io.changenow.nowtracker.ui.screens.fiats

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import io.changenow.nowtracker.R
import io.changenow.nowtracker.databinding.FragmentFiatDetailsBinding
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment
import kb.FiatDetailsArgs
import kb.FiatDetailsClickListener
import shared.SharedViewModel

class FiatDetailsFragment : BaseDaggerFragment() {
    private val navArgs: FiatDetailsArgs by navArgs()
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var binding: FragmentFiatDetailsBinding

    override fun layoutId(): Int = R.layout.fragment_fiat_details

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hasToolbarIcon(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFiatDetailsBinding.bind(view)
        activity?.let {
            // Scoping to the activity, not this fragment, gives the same instance that other
            // fragments of that activity get, so clearing fiatPhone below is seen by them.
            sharedViewModel = ViewModelProvider(it, viewModelFactory)[SharedViewModel::class.java]
            val fiatCode = navArgs.fiatCode
            val phoneNumber = navArgs.phoneNumber
            setScreenTitle("$fiatCode \u00b7 $phoneNumber")
            setToolbarFiatIcon(fiatCode)
            binding.sendBtn.setOnClickListener(
                FiatDetailsClickListener(
                    this,
                    fiatCode,
                    phoneNumber,
                    0
                )
            )
            // The listener above already holds its values from navArgs, so clearing the shared
            // field afterwards does not change what it sends.
            sharedViewModel.fiatPhone.value = null
        } ?: run {
            throw Exception("Invalid Activity")
        }
    }
}
