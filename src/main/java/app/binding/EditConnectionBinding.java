/*
 * Fills the edit-connection form from the view model's exchange entity. executeBindings takes the
 * LiveData from getExchangeEntity, observes it as local field 0, and copies its name, api key,
 * secret key and passphrase into the four GodFields. Three dirty bits decide when this runs: bit 1
 * when the observed LiveData changes, bit 2 when setViewModel runs, and bit 4 at construction and
 * on invalidateAll. Any one of these bits refreshes all four fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditViewModel;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

public class EditConnectionBinding extends EditConnectionBaseBinding {

    /**
     * Only slots 5 to 7 come from view ids. Slots 1 to 4 hold the four fields, which mapBindings
     * finds through their layout tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.action_label_remove_connection, 5);
        sViewsWithIds.put(R.id.warning_invalid_cerdentials, 6);
        sViewsWithIds.put(R.id.exchange_connections_edit_save_button, 7);
    }

    public long dirtyFlags;

    public EditConnectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EditConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one LiveData, at index 0, is observed.
        super(bindingComponent, root, 1, (LinearLayout) bindings[5], (GodField) bindings[2], (GodField) bindings[1], (GodField) bindings[4], (GodField) bindings[3], (Button) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views.
        this.apiKeyField.setTag(null);
        this.nameField.setTag(null);
        this.passphraseField.setTag(null);
        this.secretKeyField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4;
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
        long j;
        LiveData<ExchangeConnectionRoom> liveDataExchangeEntity;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are updating sets a fresh bit and triggers another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExchangeConnectionEditViewModel vm = this.viewModel;
        ExchangeConnectionRoom exchangeConnectionRoomValueExchangeEntity = null;
        String stringValueApikey = null;
        String stringValuePassphrase = null;
        String stringValueSecretkey = null;
        String stringValueName = null;
        // Mask 7 covers all three bits, so any change rebinds every field. For example, j = 1
        // after a LiveData update still re-reads the entity and sets all four texts.
        if ((j & 7) != 0) {
            if (vm != null) {
                liveDataExchangeEntity = vm.getExchangeEntity();
            } else {
                liveDataExchangeEntity = null;
            }
            // Registering again on every pass moves the observer when the view model, and with it
            // the LiveData, has been replaced; passing null stops observing.
            updateLiveDataRegistration(0, liveDataExchangeEntity);
            if (liveDataExchangeEntity != null) {
                exchangeConnectionRoomValueExchangeEntity = liveDataExchangeEntity.getValue();
            }
            // A null view model, LiveData or entity leaves all four strings null, and null is what
            // each field's setText then receives.
            if (exchangeConnectionRoomValueExchangeEntity != null) {
                stringValueApikey = exchangeConnectionRoomValueExchangeEntity.getApikey();
                stringValuePassphrase = exchangeConnectionRoomValueExchangeEntity.getPassphrase();
                stringValueSecretkey = exchangeConnectionRoomValueExchangeEntity.getSecretkey();
                stringValueName = exchangeConnectionRoomValueExchangeEntity.getName();
            }
            str = stringValueName;
            str2 = stringValuePassphrase;
            str3 = stringValueSecretkey;
            str4 = stringValueApikey;
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        if ((j & 7) != 0) {
            this.apiKeyField.setText(str4);
            this.nameField.setText(str);
            this.passphraseField.setText(str2);
            this.secretKeyField.setText(str3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only a change with fieldId 0 on local field 0 sets bit 1; anything else reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        // the cast checks the type of the observed object
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.binding.EditConnectionBaseBinding
    public void setViewModel(ExchangeConnectionEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings call getExchangeEntity on the new view model.
            this.dirtyFlags |= 2;
        }
        // Property id 5 is the same id that setVariable accepts. Listeners hear of the new view
        // model before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((ExchangeConnectionEditViewModel) variable);
            return true;
        }
        return false;
    }
}
