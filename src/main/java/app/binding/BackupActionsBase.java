/*
 * Abstract binding for the backup actions layout. It holds the create and restore buttons and the
 * backup view model whose actions those buttons trigger. A concrete subclass implements
 * setViewModel and wires the button clicks to the model.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.features.backup.BackupViewModel;

public abstract class BackupActionsBase extends ViewDataBinding {
  public final Button buttonCreateBackup;

  public final Button buttonRestoreBackup;

  public BackupViewModel mViewModel;

  public BackupActionsBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCreateBackup, Button buttonRestoreBackup, ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateBackup = buttonCreateBackup;
    this.buttonRestoreBackup = buttonRestoreBackup;
  }

  public abstract void setViewModel(BackupViewModel viewModel);
}
