/*
 * Concrete binding for the item_chooser layout. It maps three child ids to slots 1 to 3, passes
 * them with root slot 0 to ItemChooserBinding in slot order, and tags the root view with itself. A
 * long of dirty flags, guarded by the instance lock, is set to one bit in the constructor, cleared
 * by f() and tested by i().
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

public class ItemChooserBindingImpl extends ItemChooserBinding {

    /**
     * Maps view ids to slots: iv_fiat_chooser_icon is 1, tv_chooser_fiat is 2 and
     * tv_chooser_fiat_name is 3. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_fiat_chooser_icon, 1);
        sViewsWithIds.put(R.id.tv_chooser_fiat, 2);
        sViewsWithIds.put(R.id.tv_chooser_fiat_name, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemChooserBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 4 covers root slot 0 plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, sViewsWithIds));
    }
    private ItemChooserBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Here the slots are passed in plain numeric order, 0 to 3, matching the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the ConstraintLayout field from bindings[0] and has its tag cleared; plain
        // root is the argument, tagged with this binding under R.id.dataBinding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1L is one nonzero bit, so i() returns true until f() sets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean i() {
        // Reads under the same lock that the constructor and f() write under; 0x1L gives true and
        // 0 gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field; the superclass was given 0 local fields.
        return false;
    }
}
