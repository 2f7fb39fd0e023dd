/*
 * Binding implementation for the dialog list layout with no observable fields. It takes the single
 * FrameLayout container, tags the root with itself and schedules one rebind; after that,
 * executeBindings just clears the flags.
 */
package io.changenow.nowtracker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import io.changenow.nowtracker.R;

public class FragmentConnectionsInfoDialogListDialogBindingImpl extends FragmentConnectionsInfoDialogListDialogBinding {

    public long mDirtyFlags = -1L;

    public FragmentConnectionsInfoDialogListDialogBindingImpl(e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) ViewDataBinding.m(bindingComponent, root, 1, null)[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 is the only flag ever set here, and executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
