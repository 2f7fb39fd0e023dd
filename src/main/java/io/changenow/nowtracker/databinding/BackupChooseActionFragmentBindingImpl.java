/*
 * Concrete binding for backup_choose_action_fragment that routes the two button clicks to
 * BackupViewModel. The constructor stores the views, creates two Listener objects numbered 1 and
 * 2, sets a dirty flag and requests a rebind. executeBindings then attaches those listeners, and
 * onCallbackClick turns each number into goCreateBackup or goRestoreBackup on whatever view model
 * is current. Dirty flags are read and written under the object's lock.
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

import callback.Listener;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.backup.BackupViewModel;

public class BackupChooseActionFragmentBindingImpl extends BackupChooseActionFragmentBinding implements Listener.Callback {

    /**
     * Extra view slots keyed by view id: the image view goes to index 3 and the text view to index
     * 4, the same indexes read from bindings in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * setViewModel raises bit 0x1 and the constructor sets bit 0x2; only 0x2 leads to listener
     * wiring.
     */
    public long mDirtyFlags = -1L;

    public BackupChooseActionFragmentBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, sViewsWithIds));
    }

    private BackupChooseActionFragmentBindingImpl(e_2 bindingComponent, View root,
                                                  Object[] bindings) {
        // Index 1 and 2 hold the create and restore buttons, and index 0 holds the root
        // LinearLayout. The local field count is 0, matching an onFieldChange that handles no
        // field.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );
        this.createBackupButton.setTag(null);
        this.restoreBackupButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The numbers 1 and 2 are the sourceId values handled in onCallbackClick.
        mCallback1 = new Listener(this, 1);
        mCallback2 = new Listener(this, 2);
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Listeners are set only when 0x2 is dirty, which happens once after construction. A later
        // setViewModel raises only 0x1, and the existing listeners still reach the new model
        // because they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.createBackupButton.setOnClickListener(mCallback1);
            this.restoreBackupButton.setOnClickListener(mCallback2);
        }
    }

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
        // No LiveData or observable field is registered, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable BackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // property id of viewModel
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // A click before setViewModel, or after setting it to null, is dropped by the null checks
        // below.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BackupViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.goCreateBackup();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BackupViewModel ViewModel = mViewModel;


                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.goRestoreBackup();
                }
                break;
            }
        }
    }
}
