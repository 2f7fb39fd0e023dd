/*
 * Concrete binding for the password input layout. mapBindings fills a five-slot array, and the
 * private constructor casts each slot into the base-class fields. A single dirty bit records that
 * a rebind is owed. No expression depends on the view model, so binding only resets that bit and
 * setViewModel discards its argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;
import app.ui.handlers.EmptyStateViewModel;

public class PasswordInputBindingImpl extends PasswordInputBinding  {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // Slots 1 to 4 are found through these ids; slot 0 is the container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jumping_hint, 1);
        sViewsWithIds.put(R.id.input_password_edit, 2);
        sViewsWithIds.put(R.id.god_field_right_area, 3);
        sViewsWithIds.put(R.id.god_field_right_icon, 4);
    }
    public PasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the container, 3 the right area, 4 the right icon, 2 the text field and
        // 1 the hint.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Here the full-rebind bit is 0x2, not the 0x8 used by the eye layout, so the
                // value means something only within this class.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(EmptyStateViewModel ViewModel) {
        // the layout binds no expressions to this variable
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; hasPendingBindings then returns false
            // until invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((EmptyStateViewModel) variable);
            return true;
        }
        return false;
    }
}
