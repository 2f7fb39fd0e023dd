/*
 * Abstract binding for the restore-backup screen. It exposes the passphrase field, the error text
 * and the restore button, and holds the backup view model. The subclass implements setViewModel
 * and shows or hides the error text from that model's validation flag.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.features.backup.BackupViewModel;
import io.changenow.nowtracker.ui.base.custom_view.PasswordEdit;

public abstract class BackupRestoreBase extends ViewDataBinding {
  public final PasswordEdit backupRestoreEnterPassphrase;

  public final TextView errorText;

  public final Button restoreButton;

  /**
   * Set through the subclass's setViewModel so that a rebind is flagged; getViewModel returns it,
   * or null before any call.
   */
  public BackupViewModel mViewModel;

  public BackupRestoreBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backupRestoreDescription, PasswordEdit backupRestoreEnterPassphrase,
      TextView errorText, TextView backupRestoreScreenDescription, Button restoreButton,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupRestoreEnterPassphrase = backupRestoreEnterPassphrase;
    this.errorText = errorText;
    this.restoreButton = restoreButton;
  }

  public abstract void setViewModel(BackupViewModel viewModel);

  public BackupViewModel getViewModel() {
    return mViewModel;
  }
}
