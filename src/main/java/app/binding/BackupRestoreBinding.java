/*
 * Binds the restore-backup screen, where a single error text is shown only while the view model's
 * passwordValidationFailed LiveData holds true. The flow matches the create-backup binding.
 * setViewModel and the slot 0 observer raise dirty bits, and executeBindings takes and clears them
 * under the lock. It then re-registers the LiveData and sets the error text's visibility. The
 * constructor's full-rebind bit makes the first pass run with whatever view model is present,
 * including none.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import io.changenow.nowtracker.R;

public class BackupRestoreBinding extends BackupRestoreBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the layout ids of views without expressions to slots 2 to 6. Slots 0 and 1 hold the
    // root layout and the error text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.backup_restore_description, 3);
    sViewsWithIds.put(R.id.backup_restore_enter_passphrase, 4);
    sViewsWithIds.put(R.id.button_restore_backup, 5);
    sViewsWithIds.put(R.id.backup_restore_screen_description, 6);
  }

  // bit 0: viewModel.passwordValidationFailed changed, bit 1: viewModel changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public BackupRestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count of 7 gives an array with slots 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BackupRestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, number 0, is used for passwordValidationFailed. The casts take the
    // description from slot 3, the passphrase field from 4 and the error text from 1.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (io.changenow.nowtracker.ui.base.custom_view.PasswordEdit) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[2]
        );
    this.errorText.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with the full-rebind bit so that the first executeBindings sets
      // the error visibility.
      mDirtyFlags = 0x4L;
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
  public void setViewModel(io.changenow.nowtracker.features.backup.BackupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 6 matches the id handled in setVariable.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 must match the updateLiveDataRegistration(0, ...) call in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPasswordValidationFailed((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPasswordValidationFailed(androidx.lifecycle.MutableLiveData ViewModelPasswordValidationFailed, int fieldId) {
    // Only fieldId 0 raises bit 0; other ids return false and request nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelPasswordValidationFailed = null;
    boolean viewModelPasswordValidationFailedGetValueBoolean = false;
    int viewModelPasswordValidationFailedGetValueBooleanViewVISIBLEViewGONE = 0;
    io.changenow.nowtracker.features.backup.BackupViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelPasswordValidationFailedGetValue = null;

    // The mask 0x7 covers the LiveData bit, the view-model bit and the full-rebind bit, so any of
    // them triggers a full re-read.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                  // read viewModel.passwordValidationFailed
                  viewModelPasswordValidationFailed = viewModel.getPasswordValidationFailed();
                }
                // Registering here keeps slot 0 pointed at the current view model's LiveData. A
                // null LiveData, when no view model is set, leaves nothing observed.
                updateLiveDataRegistration(0, viewModelPasswordValidationFailed);

                if (viewModelPasswordValidationFailed != null) {
                  // read viewModel.passwordValidationFailed.getValue()
                  viewModelPasswordValidationFailedGetValue = (java.lang.Boolean) viewModelPasswordValidationFailed.getValue();
                }

                // read safeUnbox(viewModel.passwordValidationFailed.getValue())
                viewModelPasswordValidationFailedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValidationFailedGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelPasswordValidationFailedGetValueBoolean ? 0x10L : 0x8L;
            }
                // read safeUnbox(viewModel.passwordValidationFailed.getValue()) ? View.VISIBLE : View.GONE
                viewModelPasswordValidationFailedGetValueBooleanViewVISIBLEViewGONE = ((viewModelPasswordValidationFailedGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.errorText.setVisibility(viewModelPasswordValidationFailedGetValueBooleanViewVISIBLEViewGONE);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the full-rebind bit, which executeBindings handles like any other change under the
      // 0x7 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 6, the view model, is accepted; other ids return false.
    if (variableId == 6) {
      setViewModel((io.changenow.nowtracker.features.backup.BackupViewModel) variable);
      return true;
    }
    return false;
  }
}
