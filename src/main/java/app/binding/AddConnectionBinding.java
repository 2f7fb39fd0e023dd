/*
 * Binds the add-connection layout: the public constructor asks ViewDataBinding.mapBindings for
 * nine slots, uses sViewsWithIds to put each view id in its slot, and hands those views to the
 * base class. It observes no data, because executeBindings only clears dirtyFlags and
 * onFieldChange never reports a change. The only state is dirty bit 2, set at construction and by
 * invalidateAll. That bit keeps hasPendingBindings true until the next executeBindings, and
 * setVariable accepts only variable id 5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddViewModel;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

public class AddConnectionBinding extends AddConnectionBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * is why the numbering starts at 1 and the array holds 9 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.add_connection_choose_type, 1);
        sViewsWithIds.put(R.id.add_wallet_connection_name, 2);
        sViewsWithIds.put(R.id.add_wallet_connection_api_key, 3);
        sViewsWithIds.put(R.id.add_wallet_connection_secret_key, 4);
        sViewsWithIds.put(R.id.add_wallet_connection_passphrase, 5);
        sViewsWithIds.put(R.id.exchange_connection_add_account_link_label, 6);
        sViewsWithIds.put(R.id.warning_invalid_cerdentials, 7);
        sViewsWithIds.put(R.id.exchange_connections_edit_add_button, 8);
    }

    public long dirtyFlags;

    public AddConnectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AddConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameter order: for example, slot 3 (api key)
        // goes to apiKeyField and slot 2 (name) goes to nameField.
        super(bindingComponent, root, 0, (FieldExchangeChooser) bindings[1], (GodField) bindings[3], (GodField) bindings[2], (GodField) bindings[5], (GodField) bindings[4], (TextView) bindings[6], (Button) bindings[8], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first pass. Only invalidateAll sets it again, and onFieldChange()
            // always returns false.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.binding.AddConnectionBaseBinding
    public void setViewModel(ExchangeConnectionAddViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((ExchangeConnectionAddViewModel) variable);
            return true;
        }
        return false;
    }
}
