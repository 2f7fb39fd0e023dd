/*
 * Binds the create-backup screen, where the view model's passwordValidationFailed LiveData decides
 * which of two error texts is visible. setViewModel and the LiveData observer in slot 0 raise
 * dirty bits, and executeBindings takes and clears them under the lock. It then re-registers the
 * LiveData and sets both visibilities. The constructor sets the full-rebind bit, so the first pass
 * runs even when no view model has been set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import io.changenow.nowtracker.R;

public class BackupCreateBinding extends BackupCreateBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the layout ids of views without expressions to slots 3 to 8. Slots 0 to 2 hold the root
    // layout and the two error texts, which are the views this binding updates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.backup_create_screen_header, 4);
    sViewsWithIds.put(R.id.backup_create_edit_passphrase, 5);
    sViewsWithIds.put(R.id.backup_create_confirm_passphrase, 6);
    sViewsWithIds.put(R.id.button_create_backup, 7);
    sViewsWithIds.put(R.id.backup_create_screen_description, 8);
  }

  // bit 0: viewModel.passwordValidationFailed changed, bit 1: viewModel changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public BackupCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count of 9 gives an array with slots 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private BackupCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, number 0, is reserved for the passwordValidationFailed LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (io.changenow.nowtracker.ui.base.custom_view.PasswordEdit) bindings[6]
        , (io.changenow.nowtracker.ui.base.custom_view.PasswordEdit) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[3]
        );
    this.confirmError.setTag(null);
    this.passphraseError.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Sets only the full-rebind bit, replacing the initial -1, so the first pass reads the whole
      // chain and sets both visibilities.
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
    // Id 6 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in executeBindings, and these
    // numbers must stay in step.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPasswordValidationFailed((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPasswordValidationFailed(androidx.lifecycle.MutableLiveData ViewModelPasswordValidationFailed, int fieldId) {
    // Only fieldId 0 raises bit 0; any other id returns false, so no rebind is asked for.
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
    int viewModelPasswordValidationFailedGetValueBooleanViewGONEViewVISIBLE = 0;
    int viewModelPasswordValidationFailedGetValueBooleanViewVISIBLEViewGONE = 0;
    io.changenow.nowtracker.features.backup.BackupViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelPasswordValidationFailedGetValue = null;

    // The mask 0x7 covers all three bits, so a new view model, a new LiveData value or a full
    // rebind all re-read the whole chain.
    if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the LiveData stays null, and registering null in slot 0
                // leaves that slot with no observed object.
                if (viewModel != null) {
                  // read viewModel.passwordValidationFailed
                  viewModelPasswordValidationFailed = viewModel.getPasswordValidationFailed();
                }
                // Registering before reading the value means later changes of this LiveData reach
                // onFieldChange, and a new view model's LiveData replaces the old one in the slot.
                updateLiveDataRegistration(0, viewModelPasswordValidationFailed);

                if (viewModelPasswordValidationFailed != null) {
                  // read viewModel.passwordValidationFailed.getValue()
                  viewModelPasswordValidationFailedGetValue = (java.lang.Boolean) viewModelPasswordValidationFailed.getValue();
                }

                // read safeUnbox(viewModel.passwordValidationFailed.getValue())
                viewModelPasswordValidationFailedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValidationFailedGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPasswordValidationFailedGetValueBoolean) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
                // read safeUnbox(viewModel.passwordValidationFailed.getValue()) ? View.GONE : View.VISIBLE
                viewModelPasswordValidationFailedGetValueBooleanViewGONEViewVISIBLE = ((viewModelPasswordValidationFailedGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.passwordValidationFailed.getValue()) ? View.VISIBLE : View.GONE
                viewModelPasswordValidationFailedGetValueBooleanViewVISIBLEViewGONE = ((viewModelPasswordValidationFailedGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Uses the same mask as the read step, so the views are set exactly when the values were
    // recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
      this.confirmError.setVisibility(viewModelPasswordValidationFailedGetValueBooleanViewVISIBLEViewGONE);
      this.passphraseError.setVisibility(viewModelPasswordValidationFailedGetValueBooleanViewGONEViewVISIBLE);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-rebind bit, which the 0x7 mask in executeBindings treats like any other
      // change.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 6, the view model, is accepted; any other id returns false.
    if (variableId == 6) {
      setViewModel((io.changenow.nowtracker.features.backup.BackupViewModel) variable);
      return true;
    }
    return false;
  }
}
