/*
 * Concrete binding for the god_field layout. It maps six child view ids to slots 1 to 6 of the
 * array that ViewDataBinding.m returns, passes those slots to the GodFieldBinding constructor and
 * tags the root view with itself. A long of dirty flags, read and written under the instance lock,
 * is set nonzero at construction, cleared by f() and tested by i().
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

import viewmodels.GodFieldViewModel;

public class GodFieldBindingImpl extends GodFieldBinding {

    /**
     * Each key is a view id and each value is its slot in the bindings array; slot 0 is not listed
     * here and is read as bindings[0], the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmer_container, 1);
        sViewsWithIds.put(R.id.shimmer_view, 2);
        sViewsWithIds.put(R.id.jumping_hint, 3);
        sViewsWithIds.put(R.id.input_password_edit, 4);
        sViewsWithIds.put(R.id.god_field_right_area, 5);
        sViewsWithIds.put(R.id.god_field_right_icon, 6);
    }
    public long mDirtyFlags = -1L;

    public GodFieldBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, sViewsWithIds));
    }
    private GodFieldBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by position, not by number: slot 5
        // (god_field_right_area) becomes rightArea and slot 1 (shimmer_container) becomes
        // shimmerContainer. A change to sViewsWithIds must keep these casts in step.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        // this.root is the field set from bindings[0], while plain root is the constructor
        // argument; the first has its tag cleared and the second is tagged with this binding under
        // R.id.dataBinding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2L is a single nonzero bit, so i() returns true from here until f() sets the flags
            // to 0.
            mDirtyFlags = 0x2L;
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
        // Reads under the same lock the constructor and f() write under; for example, right after
        // construction 0x2L != 0 gives true, and after f() the value 0 gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field id; the superclass was given 0 local fields.
        return false;
    }

    @Override
    public void setViewModel(GodFieldViewModel viewModel) {
    }
}
