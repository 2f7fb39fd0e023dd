/*
 * Keeps the edit form in step with a BrineTixViewModel through one bit set, mDirtyFlags, that
 * every writer changes inside synchronized(this). The constructor and setViewModel set bits and
 * request a rebind, and onFieldChange sets bits and returns true so the framework requests one.
 * executeBindings then takes and clears the bits, re-reads the LiveData the bits point to and
 * updates only the matching views. The mode picks which inputs, labels and sections show and which
 * tab is chosen. Balance goes to balanceText, and the submit label goes with the button to b_2.a.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.OnClickListener;

import io.changenow.nowtracker.R;

import q1.b_2;

import brinetix.BrineTixMode;
import brinetix.BrineTixViewModel;

/**
 * Pushes BrineTixViewModel state into the edit form and sends tab clicks back to it. Three
 * LiveData values are observed in slots 0–2: submitLabel, balance and mode.
 */
public class FragmentBrineTixBindingImpl extends FragmentBrineTixBinding implements OnClickListener.Listener {

    /**
     * Gives each view that has an id but no bound expression a fixed slot, here indexes 12 to 24,
     * while indexes 0 to 11 are taken by the root and the views that executeBindings updates. The
     * public constructor passes 25 with this table, one more than the highest index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmer_container, 12);
        sViewsWithIds.put(R.id.shimmer_view, 13);
        sViewsWithIds.put(R.id.asset_image, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.asset_ticker, 16);
        sViewsWithIds.put(R.id.asset_name, 17);
        sViewsWithIds.put(R.id.wallet_edit_choose_exchange, 18);
        sViewsWithIds.put(R.id.add_wallet_connection_api_key, 19);
        sViewsWithIds.put(R.id.add_wallet_connection_secret_key, 20);
        sViewsWithIds.put(R.id.add_wallet_connection_passphrase, 21);
        sViewsWithIds.put(R.id.exchange_connection_add_account_link_label, 22);
        sViewsWithIds.put(R.id.warning_invalid_credentials, 23);
        sViewsWithIds.put(R.id.progressAction, 24);
    }
    /**
     * The LinearLayout at index 9 has no field in the base class, but its visibility follows the
     * CONNECTION mode, so it is held here for executeBindings.
     */
    public final LinearLayout mboundView9;
    /**
     * Tab listeners, each wrapping this binding with a source id that matches a case in
     * _internalCallbackOnClick: mCallback5 carries 1 and goes on autoTab, mCallback6 carries 2 for
     * manualTab, and mCallback7 carries 3 for connectionTab.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;

    public FragmentBrineTixBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 25, sViewsWithIds));
    }
    /**
     * Takes the views from the bindings array by index and passes 3 as the local field count,
     * matching the slot numbers 0 to 2 used in onFieldChange and executeBindings.
     */
    private FragmentBrineTixBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[7]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[19]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[21]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[20]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton) bindings[1]
            , (io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton) bindings[3]
            , (io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton) bindings[2]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            );
        // The tags on indexes 0 to 11 are cleared here, so after construction these views carry no
        // plain tag. The R.id.dataBinding entry set on root below is a keyed tag and is separate
        // from it.
        this.autoField.setTag(null);
        this.manualField.setTag(null);
        this.autoTab.setTag(null);
        this.connectionTab.setTag(null);
        this.manualTab.setTag(null);
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.apiKeyLabel.setTag(null);
        this.secretLabel.setTag(null);
        this.balanceText.setTag(null);
        // Stores the binding on root under R.id.dataBinding, which is how the framework later
        // finds the existing binding for this root view.
        root.setTag(R.id.dataBinding, this);
        mCallback7 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Only the static-bindings bit is set, yet the first pass still does everything. 0x10 lies
        // inside each of the masks 0x19, 0x1a, 0x1c and 0x10, so all three LiveData values are
        // read and registered, and the tab listeners and styling are applied.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now, so the views are filled on the
        // framework's next binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The read happens under the same lock that every
        // writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BrineTixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks. A new view model therefore makes
            // the next pass re-read all three LiveData values and move each slot's observation to
            // the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // A field id of 0 means that every property of the observed value changed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: slot 0 to 0x1 (submitLabel), slot 1 to 0x2 (balance)
        // and slot 2 to 0x4 (mode). Any fieldId other than 0 returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelSubmitLabel = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true makes the framework request a rebind, so the change reaches
                    // executeBindings.
                    return true;
                }
                return false;
            }
            case 1 : {
                LiveData viewModelBalance = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                LiveData viewModelMode = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        // A slot number outside 0 to 2 never changes the flags.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A change arriving while this pass
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitLabelGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        boolean viewModelModeEqualsModeManual = false;
        boolean viewModelModeEqualsModeConnection = false;
        boolean viewModelModeEqualsModeAuto = false;
        LiveData viewModelSubmitLabel = null;
        int viewModelModeEqualsModeManualViewVISIBLEViewGONE = 0;
        int viewModelModeEqualsModeConnectionViewVISIBLEViewGONE = 0;
        int viewModelModeEqualsModeAutoViewVISIBLEViewGONE = 0;
        int viewModelModeEqualsModeAutoOrManualViewVISIBLEViewGONE = 0;
        LiveData viewModelBalance = null;
        // Read once into a local, so a setViewModel call during the pass cannot mix two models. A
        // null model leaves every LiveData and value null.
        BrineTixViewModel viewModel = mViewModel;
        LiveData viewModelMode = null;
        BrineTixMode viewModelModeGetValue = null;

        // 0x1f is the union of the three group masks below, so all reads are skipped when no group
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is static 0x10 plus view model 0x8 plus submitLabel 0x1. The label is re-read
            // on the first pass, on a new view model, or when its LiveData reports a change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitLabel
                        viewModelSubmitLabel = viewModel.submitLabel;
                    }
                    // Points slot 0 at the current submitLabel object. With null the slot stops
                    // observing, so a replaced LiveData is no longer listened to.
                    updateLiveDataRegistration(0, viewModelSubmitLabel);


                    if (viewModelSubmitLabel != null) {
                        // read viewModel.submitLabel.getValue()
                        viewModelSubmitLabelGetValue = (java.lang.String) viewModelSubmitLabel.getValue();
                    }
            }
            // 0x1a is 0x10 plus 0x8 plus the balance bit 0x2; slot 1 follows the current balance
            // LiveData in the same way.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateLiveDataRegistration(1, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = (java.lang.String) viewModelBalance.getValue();
                    }
            }
            // 0x1c is 0x10 plus 0x8 plus the mode bit 0x4; the mode value is compared by identity
            // against each BrineTixMode constant.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.mode;
                    }
                    updateLiveDataRegistration(2, viewModelMode);


                    // A null mode (no view model, no LiveData or no value yet) makes all three
                    // comparisons false. That hides both fields, both labels, the form and the
                    // connection section, and marks no tab chosen.
                    if (viewModelMode != null) {
                        // read viewModel.mode.getValue()
                        viewModelModeGetValue = (BrineTixMode) viewModelMode.getValue();
                    }


                    // read viewModel.mode.getValue() == ModeManual
                    viewModelModeEqualsModeManual = (viewModelModeGetValue) == (BrineTixMode.MANUAL);
                    // read viewModel.mode.getValue() == ModeConnection
                    viewModelModeEqualsModeConnection = (viewModelModeGetValue) == (BrineTixMode.CONNECTION);
                    // read viewModel.mode.getValue() == ModeAuto
                    viewModelModeEqualsModeAuto = (viewModelModeGetValue) == (BrineTixMode.AUTO);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelModeEqualsModeManual) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelModeEqualsModeConnection) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelModeEqualsModeAuto) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.mode.getValue() == ModeManual ? View.VISIBLE : View.GONE
                    viewModelModeEqualsModeManualViewVISIBLEViewGONE = ((viewModelModeEqualsModeManual) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.mode.getValue() == ModeConnection ? View.VISIBLE : View.GONE
                    viewModelModeEqualsModeConnectionViewVISIBLEViewGONE = ((viewModelModeEqualsModeConnection) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.mode.getValue() == ModeAuto ? View.VISIBLE : View.GONE
                    viewModelModeEqualsModeAutoViewVISIBLEViewGONE = ((viewModelModeEqualsModeAuto) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // formLayout is shown when the mode is AUTO or MANUAL, and the section at index 9 only for
        // CONNECTION, so switching to CONNECTION swaps the one for the other.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.mode.getValue() == ModeAuto || viewModel.mode.getValue() == ModeManual
            boolean viewModelModeEqualsModeAutoOrManual = viewModelModeEqualsModeAuto || viewModelModeEqualsModeManual;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelModeEqualsModeAutoOrManual) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            viewModelModeEqualsModeAutoOrManualViewVISIBLEViewGONE = ((viewModelModeEqualsModeAutoOrManual) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: mode MANUAL shows manualField, apiKeyLabel and formLayout, hides autoField,
        // secretLabel and the index 9 section, and marks only manualTab chosen. Mode AUTO shows
        // autoField and secretLabel in place of manualField and apiKeyLabel.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.autoField.setVisibility(viewModelModeEqualsModeAutoViewVISIBLEViewGONE);
            this.manualField.setVisibility(viewModelModeEqualsModeManualViewVISIBLEViewGONE);
            this.autoTab.setChosen(viewModelModeEqualsModeAuto);
            this.connectionTab.setChosen(viewModelModeEqualsModeConnection);
            this.manualTab.setChosen(viewModelModeEqualsModeManual);
            this.formLayout.setVisibility(viewModelModeEqualsModeAutoOrManualViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelModeEqualsModeConnectionViewVISIBLEViewGONE);
            this.apiKeyLabel.setVisibility(viewModelModeEqualsModeManualViewVISIBLEViewGONE);
            this.secretLabel.setVisibility(viewModelModeEqualsModeAutoViewVISIBLEViewGONE);
        }
        // Of this class's methods only the constructor sets 0x10. Listeners, tab backgrounds and
        // text colours are therefore applied once, on the first pass, and not again when the view
        // model or its values change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each tab gets the listener whose source id routes its click to the matching handler.
            // Each also gets its own drawable pair for the chosen and unchosen states, and the
            // same text colours: textDark when chosen, medium_grey otherwise.
            this.autoTab.setOnClickListener(mCallback5);
            this.autoTab.setSelectedBG(io.changenow.nowtracker.R.drawable.ic_add_wallet_tab_auto_selected);
            this.autoTab.setSelectedTextColor(io.changenow.nowtracker.R.color.textDark);
            this.autoTab.setUnselectedBG(io.changenow.nowtracker.R.drawable.ic_add_wallet_tab_auto);
            this.autoTab.setUnselectedTextColor(io.changenow.nowtracker.R.color.medium_grey);
            this.connectionTab.setOnClickListener(mCallback7);
            this.connectionTab.setSelectedBG(io.changenow.nowtracker.R.drawable.ic_add_wallet_tab_connection_selected);
            this.connectionTab.setSelectedTextColor(io.changenow.nowtracker.R.color.textDark);
            this.connectionTab.setUnselectedBG(io.changenow.nowtracker.R.drawable.ic_add_wallet_tab_connection);
            this.connectionTab.setUnselectedTextColor(io.changenow.nowtracker.R.color.medium_grey);
            this.manualTab.setOnClickListener(mCallback6);
            this.manualTab.setSelectedBG(io.changenow.nowtracker.R.drawable.ic_add_wallet_tab_manual_selected);
            this.manualTab.setSelectedTextColor(io.changenow.nowtracker.R.color.textDark);
            this.manualTab.setUnselectedBG(io.changenow.nowtracker.R.drawable.ic_add_wallet_tab_manual);
            this.manualTab.setUnselectedTextColor(io.changenow.nowtracker.R.color.medium_grey);
        }
        // Runs under the 0x19 mask. The label, which is null when the model or its LiveData is
        // absent, is passed together with the submit button to b_2.a.
        if ((dirtyFlags & 0x19L) != 0) {

            b_2.a(this.submitButton, viewModelSubmitLabelGetValue);
        }
        // setText with a null balance leaves the TextView showing empty text.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.balanceText.setText(viewModelBalanceGetValue);
        }
    }

    // Tab clicks are ignored while the view model has its mode locked.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is the number each listener was created with. The view model is read at click
        // time, so clicks before setViewModel or with a null model do nothing, and an id outside 1
        // to 3 is ignored.
        switch (sourceId) {
            case 1 : {
                BrineTixViewModel viewModel = mViewModel;
                if (viewModel != null && !viewModel.isModeLocked) {
                    viewModel.onAutoTabClick();
                }
                break;
            }
            case 2 : {
                BrineTixViewModel viewModel = mViewModel;
                if (viewModel != null && !viewModel.isModeLocked) {
                    viewModel.onManualTabClick();
                }
                break;
            }
            case 3 : {
                BrineTixViewModel viewModel = mViewModel;
                if (viewModel != null && !viewModel.isModeLocked) {
                    viewModel.onConnectionTabClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor body runs after this initializer and replaces
     * it with 0x10. Bits above 0x10 are set only on the local copy in executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitLabel
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.mode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): static bindings
    flag mapping end*/
}
