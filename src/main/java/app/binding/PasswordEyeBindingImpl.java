/*
 * Concrete binding for the password-with-eye layout. The public constructor has
 * ViewDataBinding.mapBindings collect four views into an array, and the private one casts them
 * into the base-class fields. A single dirty bit records that a rebind is owed. No expression
 * reads the view model, so executeBindings only clears that bit.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;
import app.ui.handlers.PlaceholderViewModel;

public class PasswordEyeBindingImpl extends PasswordEyeBinding  {
    /**
     * Maps layout ids to slots 1 to 3 of the bindings array; slot 0, the container, is not in this
     * table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_password_edit, 1);
        sViewsWithIds.put(R.id.clarity_eye_show, 2);
        sViewsWithIds.put(R.id.clarity_eye_hide, 3);
    }
    public PasswordEyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PasswordEyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: 3 is the hide button, 2 the show button, 0 the
        // container and 1 the text field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 is the only bit this class sets, and it stays set until executeBindings
                // runs, so hasPendingBindings reports true after construction or invalidateAll.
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
    public void setViewModel(PlaceholderViewModel ViewModel) {
        // the layout binds no expressions to this variable
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is consumed; any other id returns false.
        if (variableId == 5) {
            setViewModel((PlaceholderViewModel) variable);
            return true;
        }
        return false;
    }
}
