/*
 * Concrete binding for the input_password layout. It maps three child ids to slots 1 to 3 of the
 * array from ViewDataBinding.m, passes those slots and the root slot 0 to InputPasswordBinding,
 * and tags the root view with itself. A long of dirty flags, guarded by the instance lock, is set
 * nonzero in the constructor, cleared by f() and tested by i().
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

import viewmodels.InputPasswordViewModel;

public class InputPasswordBindingImpl extends InputPasswordBinding {

    /**
     * Maps view ids to slots: input_password_edit is 1, clarity_eye_show is 2 and clarity_eye_hide
     * is 3. Slot 0 is the root and is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_password_edit, 1);
        sViewsWithIds.put(R.id.clarity_eye_show, 2);
        sViewsWithIds.put(R.id.clarity_eye_hide, 3);
    }
    public long mDirtyFlags = -1L;

    public InputPasswordBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 4 covers slot 0 plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, sViewsWithIds));
    }
    private InputPasswordBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3 (clarity_eye_hide) becomes eyeHide and slot 2 (clarity_eye_show) becomes eyeShow,
        // the reverse of their numbering, because the superclass takes eyeHide first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // this.root is the field from bindings[0] and loses its tag; plain root is the argument
        // and is tagged with this binding under R.id.dataBinding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8L is one nonzero bit, so i() returns true until f() clears the flags.
            mDirtyFlags = 0x8L;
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
        // Reads under the lock the constructor and f() use; after construction 0x8L != 0 gives
        // true, and after f() it gives false.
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

    @Override
    public void setViewModel(InputPasswordViewModel viewModel) {
    }
}
