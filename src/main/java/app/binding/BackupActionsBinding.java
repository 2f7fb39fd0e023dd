package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

/**
 * Binds the backup actions layout. The constructor maps the inflated views, creates one click
 * listener per button and schedules a full rebind, and executeBindings then attaches those
 * listeners on each full rebind. Clicks come back through onClick by source id, which reads
 * mViewModel at click time, so a view model set later still takes effect without new listeners.
 * The dirty-flag word, read and written only inside synchronized blocks on this, records the work
 * pending between the setters and executeBindings.
 */
public class BackupActionsBinding extends BackupActionsBase implements listeners.ClickHandler.ClickCallback {
  /**
   * Maps layout ids of the image and text views to their slots, 3 and 4, in the array built by
   * mapBindings. Slots 0 to 2 hold the root layout and the two buttons, as the private
   * constructor's casts show.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.textView, 4);
  }

  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;

  // bit 0: viewModel changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public BackupActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count of 5 makes mapBindings return an array with slots 0 to 4, matching the highest
    // slot used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BackupActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this binding watches no observable fields, so onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.buttonCreateBackup.setTag(null);
    this.buttonRestoreBackup.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    // The source ids 1 and 2 given here come back as sourceId in onClick and must match its case
    // labels.
    this.mCallback1 = new listeners.ClickHandler(this, 1);
    this.mCallback2 = new listeners.ClickHandler(this, 2);
    // Assigns rather than ORs, so the initial -1 is replaced by the full-rebind bit alone and the
    // first executeBindings attaches the listeners.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, including the initial -1, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Raises bit 0 only. executeBindings() does nothing for it, because clicks read mViewModel at click time.
   */
  @Override
  public void setViewModel(io.changenow.nowtracker.features.backup.BackupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 6 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a bit raised while the views are being
      // updated starts another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches listeners; for example, after setViewModel alone the flags are
    // 0x1, 0x1 & 0x2 is 0, and nothing is done.
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonCreateBackup.setOnClickListener(mCallback1);
      this.buttonRestoreBackup.setOnClickListener(mCallback2);
    }
  }

  // 1: create-backup button, 2: restore-backup button
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        io.changenow.nowtracker.features.backup.BackupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before any view model is set finds null here and is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.goCreateBackup();
        }
        break;
      }
      case 2: {
        io.changenow.nowtracker.features.backup.BackupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.goRestoreBackup();
        }
        break;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the full-rebind bit, which already covers every view this binding
      // touches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 6, the view model, is accepted; any other id returns false so the caller
    // knows it was not handled.
    if (variableId == 6) {
      setViewModel((io.changenow.nowtracker.features.backup.BackupViewModel) variable);
      return true;
    }
    return false;
  }
}
