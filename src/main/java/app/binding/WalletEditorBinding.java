/*
 * Connects the wallet editor layout to its view model by observing two LiveData values and
 * reacting to three tab buttons. A change to the title, to the mode or to the view model itself
 * sets a bit in mDirtyFlags. executeBindings takes a snapshot of those bits and clears them, then
 * reads only the LiveData that the bits call for. It pushes text, visibility and chosen state onto
 * the views. Tab clicks go through ClickHandler instances that call onClick with ids 1 to 3, and
 * onClick calls the matching mode setter on the view model.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;
import io.changenow.nowtracker.R;
import io.changenow.nowtracker.ui.screens.wallet_edit.InputMode;
import app.brinetix.BrineTixViewModel;

/**
 * Binds the wallet editor layout to BrineTixViewModel. The view model's title and mode LiveData
 * drive the save button text, which tab is chosen, and which input views are shown. Tab clicks are
 * routed back to the view model through onClick.
 */
public class WalletEditorBinding extends AddWalletBaseBinding implements ClickHandler.ClickCallback {
    /**
     * Views with no binding expression are found by id and placed in slots 11 to 16 of the 17-slot
     * array; slots 0 to 10 hold the bound views cast in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton autoTab;
    public final io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton manualTab;
    public final io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton connectionTab;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.widget.LinearLayout connectionPanel;
    /**
     * There is one listener per tab, each a ClickHandler tagged with the id that onClick branches
     * on.
     */
    public final android.view.View.OnClickListener connectionClickListener;
    public final android.view.View.OnClickListener autoClickListener;
    public final android.view.View.OnClickListener manualClickListener;
    // dirty flags: 0x1 viewModel.title, 0x2 viewModel.mode, 0x4 viewModel, 0x8 everything
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet_edit_choose_exchange, 11);
        sViewsWithIds.put(R.id.add_wallet_connection_api_key, 12);
        sViewsWithIds.put(R.id.add_wallet_connection_secret_key, 13);
        sViewsWithIds.put(R.id.add_wallet_connection_passphrase, 14);
        sViewsWithIds.put(R.id.exchange_connection_add_account_link_label, 15);
        sViewsWithIds.put(R.id.warning_invalid_cerdentials, 16);
    }
    public WalletEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count, one more than the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private WalletEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observer slots 0 (title) and 1 (mode), which
        // updateLiveDataRegistration and onFieldChange both use.
        super(bindingComponent, root, 2
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[7]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[12]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[14]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[13]
            , (io.changenow.nowtracker.ui.base.custom_view.GodField) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (io.changenow.nowtracker.ui.base.custom_view.FieldCoinChooser) bindings[6]
            , (io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.amountField.setTag(null);
        this.targetField.setTag(null);
        this.saveButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.autoTab = (io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton) bindings[1];
        this.autoTab.setTag(null);
        this.manualTab = (io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton) bindings[2];
        this.manualTab.setTag(null);
        this.connectionTab = (io.changenow.nowtracker.ui.base.custom_view.WalletEditorTabButton) bindings[3];
        this.connectionTab.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[5];
        this.secondaryText.setTag(null);
        this.connectionPanel = (android.widget.LinearLayout) bindings[9];
        this.connectionPanel.setTag(null);
        this.coinChooser.setTag(null);
        // Storing the binding on the root view lets data binding return this instance when asked
        // for the root's binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.connectionClickListener = new ClickHandler(this, 3);
        this.autoClickListener = new ClickHandler(this, 1);
        this.manualClickListener = new ClickHandler(this, 2);
        synchronized(this) {
                // Starting with only 0x8 set makes the first executeBindings run every branch,
                // because the masks 0xd and 0xe both include that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BrineTixViewModel ViewModel) {
        // Stores the model in the inherited mViewModel field and sets bit 0x4, which both masks
        // include, so the title and the mode are each re-read and re-observed from the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 5 is the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for the title
        // and 1 for the mode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other fieldId returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData ViewModelMode, int fieldId) {
        // The same rule applies to the mode, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        io.changenow.nowtracker.ui.screens.wallet_edit.InputMode viewModelModeGetValue = null;
        boolean viewModelIsAuto = false;
        boolean viewModelIsManual = false;
        boolean viewModelIsConnection = false;
        boolean viewModelIsAutoOrManual = false;
        int viewModelIsAutoViewsVISIBLEViewsGONE = 0;
        int viewModelIsManualViewsVISIBLEViewsGONE = 0;
        int viewModelIsConnectionViewsVISIBLEViewsGONE = 0;
        int viewModelIsAutoOrManualViewsVISIBLEViewsGONE = 0;
        // Every read below uses this local copy, so one pass works against a single view model.
        BrineTixViewModel viewModel = mViewModel;
        LiveData viewModelTitle = null;
        LiveData viewModelMode = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines 0x1 (title), 0x4 (view model) and 0x8 (everything). For example, a
            // title-only change (0x1) re-reads the title but skips the mode block, because 0x1 &
            // 0xe is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // The call is made even when viewModelTitle is null, so slot 0 is updated on every
                // pass that handles the title.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            // 0xe combines 0x2 (mode), 0x4 (view model) and 0x8 (everything), so a title-only
            // change leaves the mode views as they are.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                updateLiveDataRegistration(1, viewModelMode);
                if (viewModelMode != null) {
                    // read viewModel.mode.getValue()
                    viewModelModeGetValue = (InputMode) viewModelMode.getValue();
                }
                // With a null view model or a null mode value, all three flags are false, so every
                // mode-specific view and the coin chooser end up GONE and no tab is chosen.
                viewModelIsManual = viewModelModeGetValue == InputMode.MANUAL;
                viewModelIsAuto = viewModelModeGetValue == InputMode.AUTO;
                viewModelIsConnection = viewModelModeGetValue == InputMode.CONNECTION;
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsManual) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsAuto) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsConnection) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Example: mode MANUAL gives VISIBLE only for the manual views, and GONE for the
                // auto and connection views.
                viewModelIsManualViewsVISIBLEViewsGONE = viewModelIsManual ? View.VISIBLE : View.GONE;
                viewModelIsAutoViewsVISIBLEViewsGONE = viewModelIsAuto ? View.VISIBLE : View.GONE;
                viewModelIsConnectionViewsVISIBLEViewsGONE = viewModelIsConnection ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read (isAuto || isManual)
            viewModelIsAutoOrManual = viewModelIsAuto ? true : viewModelIsManual;
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsAutoOrManual) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            viewModelIsAutoOrManualViewsVISIBLEViewsGONE = viewModelIsAutoOrManual ? View.VISIBLE : View.GONE;
        }
        // amountField and primaryText follow the auto flag, targetField and secondaryText follow
        // the manual flag, and connectionPanel follows the connection flag.
        if ((dirtyFlags & 0xeL) != 0) {
            this.amountField.setVisibility(viewModelIsAutoViewsVISIBLEViewsGONE);
            this.targetField.setVisibility(viewModelIsManualViewsVISIBLEViewsGONE);
            this.autoTab.setChosen(viewModelIsAuto);
            this.manualTab.setChosen(viewModelIsManual);
            this.connectionTab.setChosen(viewModelIsConnection);
            this.primaryText.setVisibility(viewModelIsAutoViewsVISIBLEViewsGONE);
            this.secondaryText.setVisibility(viewModelIsManualViewsVISIBLEViewsGONE);
            this.connectionPanel.setVisibility(viewModelIsConnectionViewsVISIBLEViewsGONE);
            this.coinChooser.setVisibility(viewModelIsAutoOrManualViewsVISIBLEViewsGONE);
        }
        // The save button text is refreshed only when the title, the view model or everything is
        // dirty, never on a mode change alone.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelTitleGetValue);
        }
        // Listeners and tab colours and backgrounds never change, so they are set only on a full
        // rebind rather than on every mode or title change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.autoTab.setOnClickListener(autoClickListener);
            this.autoTab.setSelectedBG(R.drawable.ic_add_wallet_tab_auto_selected);
            this.autoTab.setSelectedTextColor(R.color.textDark);
            this.autoTab.setUnselectedBG(R.drawable.ic_add_wallet_tab_auto);
            this.autoTab.setUnselectedTextColor(R.color.medium_grey);
            this.manualTab.setOnClickListener(manualClickListener);
            this.manualTab.setSelectedBG(R.drawable.ic_add_wallet_tab_manual_selected);
            this.manualTab.setSelectedTextColor(R.color.textDark);
            this.manualTab.setUnselectedBG(R.drawable.ic_add_wallet_tab_manual);
            this.manualTab.setUnselectedTextColor(R.color.medium_grey);
            this.connectionTab.setOnClickListener(connectionClickListener);
            this.connectionTab.setSelectedBG(R.drawable.ic_add_wallet_tab_connection_selected);
            this.connectionTab.setSelectedTextColor(R.color.textDark);
            this.connectionTab.setUnselectedBG(R.drawable.ic_add_wallet_tab_connection);
            this.connectionTab.setUnselectedTextColor(R.color.medium_grey);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg) {
        // viewModel
        BrineTixViewModel viewModel = mViewModel;

        // A click that arrives before any view model is set does nothing.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        // These ids match the ones given to the ClickHandler listeners in the constructor.
        if(callbackId == 1) {

            if (viewModelJavaLangObjectNull) {



                viewModel.setAutoMode();
            }
        }
        else if(callbackId == 2) {

            if (viewModelJavaLangObjectNull) {



                viewModel.setManualMode();
            }
        }
        else if(callbackId == 3) {

            if (viewModelJavaLangObjectNull) {



                viewModel.setConnectionMode();
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x8 is enough, because the mask of every update block includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is handled. The cast throws ClassCastException if the value is not a
        // BrineTixViewModel.
        if (variableId == 5) {
            setViewModel((BrineTixViewModel) variable);
            return true;
        }
        return false;
    }
}
