/*
 * Abstract binding for the create-backup screen. It exposes the two passphrase fields, the create
 * button and two error texts, and holds the backup view model. The concrete subclass implements
 * setViewModel and drives the visibility of the error texts from that model.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.features.backup.BackupViewModel;
import io.changenow.nowtracker.ui.base.custom_view.PasswordEdit;

public abstract class BackupCreateBase extends ViewDataBinding {
  public final PasswordEdit backupCreateConfirmPassphrase;

  public final PasswordEdit backupCreateEditPassphrase;

  public final Button buttonCreateBackup;

  public final TextView confirmError;

  public final TextView passphraseError;

  /**
   * Set through the subclass's setViewModel, which also raises a dirty bit and requests a rebind;
   * assigning the field directly does neither.
   */
  public BackupViewModel mViewModel;

  public BackupCreateBase(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEdit backupCreateConfirmPassphrase, PasswordEdit backupCreateEditPassphrase,
      TextView backupCreateScreenDescription, TextView backupCreateScreenHeader,
      TextView confirmError, TextView passphraseError, Button buttonCreateBackup,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupCreateConfirmPassphrase = backupCreateConfirmPassphrase;
    this.backupCreateEditPassphrase = backupCreateEditPassphrase;
    this.confirmError = confirmError;
    this.passphraseError = passphraseError;
    this.buttonCreateBackup = buttonCreateBackup;
  }

  public abstract void setViewModel(BackupViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any call.
   */
  public BackupViewModel getViewModel() {
    return mViewModel;
  }
}
