/*
 * Declares the data binding for backup_restore_fragment, keeping the description text, the restore
 * button, the passphrase input and a BackupViewModel assigned through setViewModel. The header,
 * subtitle and image views reach the constructor, but no field holds them. The inflate overloads
 * without a component forward to deprecated ones that pass null, and every path inflates or binds
 * through ViewDataBinding with this layout id.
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

public abstract class BackupRestoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button restoreButton;

  @NonNull
  public final PasswordEdit passphraseEdit;

  /**
   * No code here writes this field; setViewModel is left abstract for a subclass to implement.
   */
  public BackupViewModel mViewModel;

  /**
   * The views arrive in a different order from the fields: passphraseEdit is the second view
   * argument and descriptionText the third, so a subclass's super call must match this order.
   */
  public BackupRestoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backupRestoreScreenHeader, PasswordEdit passphraseEdit,
      TextView descriptionText, TextView descriptionSubtitleText, Button restoreButton,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.restoreButton = restoreButton;
    this.passphraseEdit = passphraseEdit;
  }

  public abstract void setViewModel(@Nullable BackupViewModel viewModel);

  @NonNull
  public static BackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.backup_restore_fragment, null, false, component);
  }

  @NonNull
  public static BackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    d_2 defaultComponent = g_2.a;
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static BackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.backup_restore_fragment, parent, attachToParent, component);
  }

  /**
   * The cast assumes the view was inflated from backup_restore_fragment, the layout id handed to
   * ViewDataBinding.bind with a null component.
   */
  public static BackupRestoreFragmentBinding bind(@NonNull View view) {
    d_2 defaultComponent = g_2.a;
    return (BackupRestoreFragmentBinding)ViewDataBinding.bind(null, view, R.layout.backup_restore_fragment);
  }
}
