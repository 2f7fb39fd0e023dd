/*
 * Concrete binding for backup_create_fragment that shows either the password error text or the
 * hint text, according to the view model's passwordValidationFailed LiveData. setViewModel marks
 * the model dirty and requests a rebind. executeBindings then registers that LiveData in observed
 * slot 0, reads its value and sets both visibilities. When the LiveData changes, onFieldChange
 * marks slot 0 dirty so the next executeBindings repeats the read.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.backup.BackupViewModel;
import io.changenow.nowtracker.ui.base.custom_view.PasswordEdit;

public class BackupCreateFragmentBindingImpl extends BackupCreateFragmentBinding {

    /**
     * View ids mapped to binding slots 3 through 8. The error and hint texts in slots 1 and 2 and
     * the root LinearLayout in slot 0 are not in this map, and the constructor clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.backup_create_screen_header, 4);
        sViewsWithIds.put(R.id.backup_create_edit_passphrase, 5);
        sViewsWithIds.put(R.id.backup_create_confirm_passphrase, 6);
        sViewsWithIds.put(R.id.button_create_backup, 7);
        sViewsWithIds.put(R.id.backup_create_screen_description, 8);
    }
    /**
     * Bit 0x1 means the observed LiveData changed, 0x2 that a view model was set, and 0x4 the
     * initial bind requested by the constructor.
     */
    public long mDirtyFlags = -1L;

    public BackupCreateFragmentBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, sViewsWithIds));
    }

    private BackupCreateFragmentBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching slot 0 used for
        // passwordValidationFailed.
        super(bindingComponent, root, 1
                , (PasswordEdit) bindings[6]
                , (PasswordEdit) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[7]
                , (ImageView) bindings[3]
        );
        this.passwordErrorText.setTag(null);
        this.passwordHintText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BackupViewModel viewModel = mViewModel;
        boolean viewModelPasswordValidationFailedUnboxed = false;
        int viewModelPasswordValidationFailedViewGONEViewVISIBLE = 0;
        int viewModelPasswordValidationFailedViewVISIBLEViewGONE = 0;
        Boolean viewModelPasswordValidationFailedGetValue = null;
        LiveData<Boolean> viewModelPasswordValidationFailed = null;

        // Mask 0x7 covers all three flags, so any of them recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.passwordValidationFailed
            if (viewModel != null) {
                viewModelPasswordValidationFailed = viewModel.getPasswordValidationFailed();
            } else {
                viewModelPasswordValidationFailed = null;
            }
            // Registering the current LiveData, or null, in slot 0 replaces what was observed
            // before, so swapping view models stops updates from the old one.
            updateLiveDataRegistration(0, viewModelPasswordValidationFailed);

            // read viewModel.passwordValidationFailed.getValue()
            if (viewModelPasswordValidationFailed != null) {
                viewModelPasswordValidationFailedGetValue = viewModelPasswordValidationFailed.getValue();
            } else {
                viewModelPasswordValidationFailedGetValue = null;
            }

            // read viewModelPasswordValidationFailedGetValue, null as false
            viewModelPasswordValidationFailedUnboxed = ViewDataBinding.safeUnbox(viewModelPasswordValidationFailedGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPasswordValidationFailedUnboxed) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // error text is shown when the validation failed
            viewModelPasswordValidationFailedViewGONEViewVISIBLE = (viewModelPasswordValidationFailedUnboxed) ? View.VISIBLE : View.GONE;
            // hint text is shown otherwise
            viewModelPasswordValidationFailedViewVISIBLEViewGONE = (viewModelPasswordValidationFailedUnboxed) ? View.GONE : View.VISIBLE;
        }

        // Worked case: a true value gives error VISIBLE and hint GONE. A false value, a null value
        // or a null view model all give error GONE and hint VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.passwordErrorText.setVisibility(viewModelPasswordValidationFailedViewGONEViewVISIBLE);
            this.passwordHintText.setVisibility(viewModelPasswordValidationFailedViewVISIBLEViewGONE);
        }

    }

    /**
     * Reports true from construction until the first executeBindings clears the flags, and again
     * after any setViewModel or LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only fieldId 0, a change to the whole value, marks the binding dirty; any other
                // id returns false and leaves the flags untouched.
                d0_2 viewModelPasswordValidationFailed = (d0_2) object;
                // field id 0 stands for all properties
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Setting the model does not read it; the LiveData is fetched only in executeBindings after
     * the requested rebind.
     */
    @Override
    public void setViewModel(@Nullable io.changenow.nowtracker.features.backup.BackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of viewModel
        notifyPropertyChanged(6);
        requestRebind();
    }
}
