/*
 * Shows the transaction details layout with a back arrow, and gets two view models: a
 * TxDetailsViewModel scoped to this fragment and a SharedViewModel scoped to the host activity.
 */
package io.changenow.nowtracker.ui.screens.tx_details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseFragment
import txdetails.TxDetailsViewModel
import io.changenow.nowtracker.R
import shared.SharedViewModel

class TxDetailsFragment : BaseFragment() {
    override fun layoutId(): Int {
        return R.layout.fragment_tx_details
    }

    override fun getToolbarTitle(): Int {
        return R.string.title_wallet
    }

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(TxDetailsViewModel::class.java)

        // Throws when the fragment has no host activity, because the shared view model below needs
        // the activity as its owner.
        val activity = activity ?: throw Exception("Invalid Activity")
        // With the activity as owner, every fragment of that activity gets the same
        // SharedViewModel instance.
        val sharedViewModel = ViewModelProvider(activity, viewModelFactory).get(SharedViewModel::class.java)
    }

}
