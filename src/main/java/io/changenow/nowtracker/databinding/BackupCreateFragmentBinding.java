/*
 * Declares the data binding for backup_create_fragment. It holds the create button, the passphrase
 * and confirmation inputs, the error and hint texts, and the BackupViewModel set through
 * setViewModel. Inflation and binding go through ViewDataBinding with this layout id, and the
 * non-deprecated inflate overloads forward to the deprecated ones with a null component. Header,
 * description and image views are taken by the constructor but not stored.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.g_2;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.backup.BackupViewModel;
import io.changenow.nowtracker.ui.base.custom_view.PasswordEdit;

public abstract class BackupCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button createBackupButton;

  @NonNull
  public final PasswordEdit confirmPassphraseEdit;

  @NonNull
  public final PasswordEdit editPassphraseEdit;

  /**
   * Shown instead of passwordHintText when the view model reports a failed password check; the
   * subclass sets the two to opposite visibilities in the same step.
   */
  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final TextView passwordHintText;

  public BackupViewModel mViewModel;

  /**
   * Parameter order differs from the field order, so any change here must be matched in the
   * subclass's super call, which passes views by binding slot.
   */
  public BackupCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEdit confirmPassphraseEdit, PasswordEdit editPassphraseEdit,
      TextView backupCreateScreenDescription, TextView backupCreateScreenHeader,
      TextView passwordErrorText, TextView passwordHintText, Button createBackupButton,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBackupButton = createBackupButton;
    this.confirmPassphraseEdit = confirmPassphraseEdit;
    this.editPassphraseEdit = editPassphraseEdit;
    this.passwordErrorText = passwordErrorText;
    this.passwordHintText = passwordHintText;
  }

  public abstract void setViewModel(@Nullable BackupViewModel viewModel);

  @NonNull
  public static BackupCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BackupCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.backup_create_fragment, null, false, component);
  }

  @NonNull
  public static BackupCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    d_2 defaultComponent = g_2.a;
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static BackupCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.backup_create_fragment, parent, attachToParent, component);
  }

  /**
   * The cast relies on the view having been inflated from backup_create_fragment, the layout id
   * that ViewDataBinding.bind receives.
   */
  public static BackupCreateFragmentBinding bind(@NonNull View view) {
    d_2 defaultComponent = g_2.a;
    return (BackupCreateFragmentBinding)ViewDataBinding.bind(null, view, R.layout.backup_create_fragment);
  }
}
