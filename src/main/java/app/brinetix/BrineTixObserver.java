/*
 * Routes each LiveData value the BrineTixFragment observes to the matching UI or view-model
 * update. The action number fixed at construction says which stream an instance is attached to and
 * how to cast the untyped value. Loaded wallet state decides the input mode and binds fields, and
 * the mode in turn configures the info button and the coin chooser. Saving results either leave
 * the screen or show a snackbar. The state branch writes the fragment's previousWalletRoom, which
 * BrineTixClickListener later reads to choose between update and add.
 */
package app.brinetix;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.data.model.SavingResult;
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem;
import io.changenow.nowtracker.data.model.room.AddressRoom;
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom;
import io.changenow.nowtracker.data.model.room.NonAddressRoom;
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom;
import io.changenow.nowtracker.data.model.room.TokenRoom;
import io.changenow.nowtracker.data.model.room.WalletItem;
import io.changenow.nowtracker.data.model.wallet_edit.TrackWalletType;
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType;
import io.changenow.nowtracker.ui.screens.wallet_edit.InputMode;
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment;

import java.util.List;

public final class BrineTixObserver implements Observer {
    public final BrineTixFragment fragment;
    /**
     * Picks both the cast applied to the observed value and the branch: 0 to 6 are explicit, and
     * any other number treats the value as an InputMode.
     */
    public final int action;

    @Override
    public final void onChanged(Object value) {
        switch (action) {
            case 0: {
                ExchangeType exchangeType = (ExchangeType) value;
                fragment.setupExchangePlugin(exchangeType);
                return;
            }
            case 1: {
                String currency = (String) value;
                FiatCurrencyItem.Companion companion = FiatCurrencyItem.Companion;
                // Only a string that the fiat lookup recognises switches the form to manual mode;
                // any other currency leaves the mode as it is.
                if (companion.getFiatEnumByStr(currency) != null) {
                    fragment.getViewModel().setManualMode();
                }
                return;
            }
            case 2: {
                List tickers = (List) value;
                fragment.getBinding().coinChooser.setTickers(tickers);
                // The chooser gets the new tickers first, so selectCoin below can find the ticker.
                // When editing, the stored wallet's ticker wins over whatever the chooser
                // currently shows.
                fragment.setFullList(tickers);
                WalletItem previous = fragment.previousWalletRoom;
                if (previous != null) {
                    fragment.selectCoin(previous.getTicker());
                } else fragment.selectCoin(fragment.getBinding().coinChooser.getTicker());
                return;
            }
            case 3: {
                BrineTixState state = (BrineTixState) value;
                if (state.getWalletItem() != null) {
                    // Stored before the type checks, so that later saves from the click listener
                    // update this item instead of adding a new one.
                    fragment.previousWalletRoom = state.getWalletItem();
                    if (state.getWalletItem() instanceof AddressRoom) {
                        fragment.getViewModel().setAutoMode();
                        fragment.bindAddressItem(state.getWalletItem());
                    } else if (state.getWalletItem() instanceof TokenRoom) {
                        fragment.getViewModel().setAutoMode();
                        fragment.bindAddressItem(state.getWalletItem());
                    } else if (state.getWalletItem() instanceof HiddenWalletRoom) {
                        // A hidden wallet with an address is bound like an address wallet without
                        // changing the mode, while one with an empty address is treated as a
                        // manual balance entry.
                        if (((HiddenWalletRoom) state.getWalletItem()).getAddress().length() > 0) {
                            fragment.selectCoin(state.getWalletItem().getTicker());
                            fragment.bindAddressItem(state.getWalletItem());
                        } else {
                            fragment.getViewModel().setManualMode();
                            fragment.bindBalanceItem(state.getWalletItem());
                        }
                    } else if (state.getWalletItem() instanceof NonAddressRoom) {
                        fragment.getViewModel().setManualMode();
                        fragment.bindBalanceItem(state.getWalletItem());
                    } else if (state.getWalletItem() instanceof PositionOnExchangeConnectionRoom) {
                        // Exchange positions only switch to connection mode; no fields are bound
                        // from the item.
                        fragment.getViewModel().setConnectionMode();
                    }
                    // Every edited item, whatever its type, relabels the save button and the
                    // screen title and marks the view model as editing.
                    View view = fragment.getView();
                    ((Button) (view != null ? view.findViewById(R.id.btn_save) : null))
                            .setText(R.string.button_save);
                    fragment.setScreenTitle(R.string.title_address_edit);
                    fragment.getViewModel().setEditing(true);
                } else {
                    // No wallet item means a new entry, so the editing flag is cleared.
                    fragment.getViewModel().setEditing(false);
                }
                // Runs for both new and edited entries, so a ticker in the state overrides the one
                // selected in the wallet branch above.
                if (state.getTicker() != null) {
                    fragment.getBinding().coinChooser.setTicker(state.getTicker());
                    fragment.selectCoin(state.getTicker());
                }
                return;
            }
            case 4: {
                SavingResult result = (SavingResult) value;
                // A null result returns at once, without navigating or showing a snackbar.
                if (result == null) {
                    return;
                }
                switch (result) {
                    // A new wallet also records MANUAL in the shared view model, which reloads the
                    // wallets list, before leaving the screen.
                    case CREATED:
                        fragment.sharedViewModel.getTrackWalletType().setValue(TrackWalletType.MANUAL);
                        NavHostFragment.findNavController(fragment).navigateUp();
                        break;
                    // An update leaves the screen without touching the shared track type.
                    case UPDATED:
                        NavHostFragment.findNavController(fragment).navigateUp();
                        break;
                    // Each error keeps the user on the screen and shows a short snackbar in the
                    // activity's container layout. Results not listed fall to default and do
                    // nothing.
                    case ADDRESS_ERROR:
                        Snackbar.make((ConstraintLayout) fragment.requireActivity().findViewById(R.id.container),
                                R.string.wrong_address, Snackbar.LENGTH_SHORT).show();
                        break;
                    case EXTRA_ID_ERROR:
                        Snackbar.make((ConstraintLayout) fragment.requireActivity().findViewById(R.id.container),
                                R.string.wrong_extra_field, Snackbar.LENGTH_SHORT).show();
                        break;
                    case BALANCE_ERROR:
                        Snackbar.make((ConstraintLayout) fragment.requireActivity().findViewById(R.id.container),
                                R.string.wrong_balance_field, Snackbar.LENGTH_SHORT).show();
                        break;
                    case EXTRA_BAD_API_CHECK_ERROR:
                        Snackbar.make((ConstraintLayout) fragment.requireActivity().findViewById(R.id.container),
                                R.string.wrong_api_response_toast, Snackbar.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 5: {
                WalletItem item = (WalletItem) value;
                // Republishes the value through the shared view model's editedWallet rather than
                // acting on it here.
                fragment.sharedViewModel.getEditedWallet().setValue(item);
                return;
            }
            case 6: {
                String title = (String) value;
                fragment.setScreenTitle(title);
                return;
            }
            default: {
                InputMode mode = (InputMode) value;
                // Only connection mode gets an info button, wired to a click listener with action
                // 3, which opens the connections info dialog. Every other mode passes null
                // instead.
                if (mode == InputMode.CONNECTION) {
                    fragment.setupInfoButton(new BrineTixClickListener(fragment, 3));
                } else {
                    fragment.setupInfoButton(null);
                }
                // Fiat currencies are included in the coin chooser only in MANUAL mode; AUTO and
                // CONNECTION pass false.
                fragment.getBinding().coinChooser.setFiatsIncluded(mode == InputMode.MANUAL);
                return;
            }
        }
    }

    public BrineTixObserver(BrineTixFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }
}
