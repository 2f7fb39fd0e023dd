/*
 * Turns one View.OnClickListener class into several click handlers for the BrineTixFragment
 * screen, chosen by the action number passed in at construction. Actions 0 and 1 start a QR scan.
 * Action 2 reads the form fields from the fragment's binding and hands them to the view model to
 * save a wallet or an exchange connection. Any other number opens the connections info dialog. The
 * listener keeps no state of its own beyond the fragment and the action.
 */
package app.brinetix;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.data.model.wallet_edit.TrackWalletType;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType;
import io.changenow.nowtracker.ui.screens.wallet_edit.InputMode;
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment;

public final class BrineTixClickListener implements View.OnClickListener {

    public final BrineTixFragment fragment;
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to default, such as the 3 that BrineTixObserver passes for the info button.
     */
    public final int action;

    public BrineTixClickListener(BrineTixFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.scanQr(0);
                return;
            case 1:
                // Makes the same scan call as action 0, but the target comes from the fragment's
                // secondaryScanTarget field, which is read at click time rather than at
                // construction.
                fragment.scanQr(fragment.secondaryScanTarget);
                return;
            case 2: {
                InputMode mode = fragment.getViewModel().mode.getValue();
                // The current mode picks which fields are sent: MANUAL passes an empty string in
                // the amount position, while AUTO passes amountField's text.
                if (mode == InputMode.MANUAL) {
                    Toast.makeText(fragment.requireContext(), "Saving wallet", Toast.LENGTH_SHORT).show();
                    // A non-null previousWalletRoom means the screen is editing an existing
                    // wallet, so that item is updated in place instead of a new one being added.
                    if (fragment.previousWalletRoom != null) {
                        BrineTixViewModel viewModel = fragment.getViewModel();
                        viewModel.updateAddress(fragment.previousWalletRoom, TrackWalletType.MANUAL,
                                fragment.getBinding().coinChooser.getLabel(), "",
                                fragment.getBinding().coinChooser.getTicker(),
                                fragment.getBinding().targetField.getText());
                    } else {
                        fragment.getViewModel().addAddress(fragment.getBinding().coinChooser.getLabel(), "",
                                fragment.getBinding().coinChooser.getTicker(),
                                fragment.getBinding().targetField.getText());
                    }
                } else if (mode == InputMode.AUTO) {
                    Toast.makeText(fragment.requireContext(), "Saving wallet", Toast.LENGTH_SHORT).show();
                    if (fragment.previousWalletRoom != null) {
                        BrineTixViewModel viewModel = fragment.getViewModel();
                        viewModel.updateAddress(fragment.previousWalletRoom, TrackWalletType.AUTO,
                                fragment.getBinding().coinChooser.getLabel(),
                                fragment.getBinding().amountField.getText(),
                                fragment.getBinding().coinChooser.getTicker(),
                                fragment.getBinding().targetField.getText());
                    } else {
                        fragment.getViewModel().addAddress(fragment.getBinding().coinChooser.getLabel(),
                                fragment.getBinding().amountField.getText(),
                                fragment.getBinding().coinChooser.getTicker(),
                                fragment.getBinding().targetField.getText());
                    }
                } else if (mode == InputMode.CONNECTION) {
                    ExchangeType exchangeType =
                            fragment.getBinding().exchangeChooser.getViewModel().getExchangeType().getValue();
                    // With no exchange chosen nothing is saved and no toast appears, though the
                    // click is still logged below.
                    if (exchangeType != null) {
                        Toast.makeText(fragment.requireContext(), "Saving connection", Toast.LENGTH_SHORT).show();
                        BrineTixViewModel viewModel = fragment.getViewModel();
                        // The connection credentials come from fields shared with the wallet form:
                        // priceField gives the API key, addressField the secret and feeField the
                        // extra key. addExchangeConnection takes the extra key before the other
                        // two.
                        String apiKey = fragment.getBinding().priceField.getText();
                        String secretKey = fragment.getBinding().addressField.getText();
                        String additionalKey = fragment.getBinding().feeField.getText();
                        viewModel.addExchangeConnection(exchangeType, additionalKey, apiKey, secretKey);
                    }
                } else {
                    new IllegalStateException("not implemented state:" + fragment.getViewModel().mode.getValue());
                }
                // Logged for every save click whatever the mode or outcome, since it sits after
                // the whole mode chain.
                com.amplitude.api.Amplitude.getInstance().logEvent("Clicked on Add Wallet", null);
                return;
            }
            default: {
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // Navigates only while this screen is the current destination, so a second tap
                // while the dialog is already on top does not push it again.
                if (destination != null && destination.getId() == R.id.navigation_brineTixFragment) {
                    NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_navigation_brineTixFragment_to_connectionsInfoDialogFragment,
                                    new Bundle(), null);
                }
                return;
            }
        }
    }
}
