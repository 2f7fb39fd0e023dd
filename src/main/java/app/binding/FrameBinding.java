/*
 * Binds a layout whose root is a single FrameLayout. mapBindings is asked for one slot with no id
 * table, so slot 0 is the root and becomes frameLayout. Dirty bit 1, set at construction and by
 * invalidateAll, is the only state, and it keeps hasPendingBindings true until executeBindings
 * clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.changenow.nowtracker.R;

/**
 * This binding observes nothing: it passes 0 local fields, onFieldChange() reports no change, and
 * executeBindings() only clears the flags.
 */
public class FrameBinding extends BaseFrameBinding {

    public long dirtyFlags;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library retrieve it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }
}
