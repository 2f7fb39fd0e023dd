/*
 * Keeps one error text view's visibility in step with the password-validation-failed LiveData of a
 * BackupViewModel. A bit mask records pending work: 0x1 when the observed LiveData changes, 0x2
 * when a view model is set, and 0x4 from the constructor. setViewModel and the change callback n
 * set bits, and f takes and clears the mask under the object's lock before reading the LiveData
 * and setting the view's visibility. i reports whether any bit is still pending.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0_2;

import io.changenow.nowtracker.R;

public class BackupRestoreFragmentBindingImpl extends BackupRestoreFragmentBinding {
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are not in the map; the
     * constructor casts slot 0 to a LinearLayout and slot 1 to a TextView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.backup_restore_description, 3);
        viewIdMap.put(R.id.backup_restore_enter_passphrase, 4);
        viewIdMap.put(R.id.button_restore_backup, 5);
        viewIdMap.put(R.id.backup_restore_screen_description, 6);
    }
    /**
     * The -1 start sets every bit until the constructor body narrows the mask to 0x4.
     */
    public long dirtyFlags = -1L;
    public BackupRestoreFragmentBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // The array returned for 7 views is read at indices 0 to 6 below: the five mapped slots
        // plus slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, viewIdMap));
    }
    private BackupRestoreFragmentBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the local field count, and n handles only local field 0. The views
        // must be passed in the parameter order of the abstract parent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (io.changenow.nowtracker.ui.base.custom_view.PasswordEdit) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.passwordValidationError.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 makes the 0x7 test in f true on the first pass, even before any view
                // model is set.
                dirtyFlags = 0x4L;
        }
        q();
    }

    /**
     * Reads the mask under the same lock that f and the setters use, so it returns false only
     * after f has cleared every bit.
     */
    @Override
    public boolean i() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a change on local field 0 to its handler. Any other localFieldId returns false and
     * marks nothing.
     */
    @Override
    public boolean n(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordValidationFailed((d0_2) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidationFailed(d0_2 viewModelPasswordValidationFailed, int fieldId) {
        // field id 0 marks a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next f pass read the LiveData value again.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model, which may be null, and sets bit 0x2 so that the next f pass reads its
     * LiveData.
     */
    @Override
    public void setViewModel(@Nullable io.changenow.nowtracker.features.backup.BackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 6 is the id of the viewModel variable
        c(6);
        super.q();
    }

    /**
     * When any of bits 0x1, 0x2 or 0x4 is set, reads passwordValidationFailed from the current
     * view model and passes its value to ViewDataBinding.r. The boolean result decides whether the
     * error view is shown or hidden. With none of those bits set, no view is touched.
     */
    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit set while views update waits for
            // the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordValidationFailed = null;
        io.changenow.nowtracker.features.backup.BackupViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPasswordValidationFailedGetValue = null;
        boolean viewModelPasswordValidationFailedGetValueViewsRConstantTrue = false;
        // 0 is View.VISIBLE, which stays in place whenever the boolean from r is true.
        int viewModelPasswordValidationFailedBooleanViewVISIBLEViewsGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model, null goes to u and no LiveData value is read.
                if (viewModel != null) {
                    // read viewModel.passwordValidationFailed
                    viewModelPasswordValidationFailed = viewModel.getPasswordValidationFailed();
                }
                // Slot 0 here is the same local field id that n routes to the change handler.
                u(0, viewModelPasswordValidationFailed);

                if (viewModelPasswordValidationFailed != null) {
                    viewModelPasswordValidationFailedGetValue = viewModelPasswordValidationFailed.getValue();
                }
                viewModelPasswordValidationFailedGetValueViewsRConstantTrue = ViewDataBinding.r(viewModelPasswordValidationFailedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPasswordValidationFailedGetValueViewsRConstantTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the error stays hidden unless validation failed
            if (!viewModelPasswordValidationFailedGetValueViewsRConstantTrue) {
                viewModelPasswordValidationFailedBooleanViewVISIBLEViewsGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: after setViewModel the mask is 0x2, and 0x2 & 0x7 = 2 is non-zero, so
                // the visibility is set again.
                this.passwordValidationError.setVisibility(viewModelPasswordValidationFailedBooleanViewVISIBLEViewsGONE);
        }
    }
}
