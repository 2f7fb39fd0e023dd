/*
 * Declares the data binding for backup_choose_action_fragment, holding its two action buttons and
 * the BackupViewModel that a subclass assigns in setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind() goes through ViewDataBinding.bind
 * and casts the result to this type. The image and text views are passed to the constructor but
 * not kept.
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

public abstract class BackupChooseActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button createBackupButton;

  @NonNull
  public final Button restoreBackupButton;

  /**
   * Read when a button is clicked, not when the buttons are bound, so assigning it later still
   * changes what clicks do.
   */
  public BackupViewModel mViewModel;

  public BackupChooseActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createBackupButton, Button restoreBackupButton, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBackupButton = createBackupButton;
    this.restoreBackupButton = restoreBackupButton;
  }

  public abstract void setViewModel(@Nullable BackupViewModel viewModel);

  /**
   * The non-deprecated overloads forward to the deprecated ones with a null component, so both
   * paths inflate the same way.
   */
  @NonNull
  public static BackupChooseActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    d_2 defaultComponent = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BackupChooseActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.backup_choose_action_fragment, null, false, component);
  }

  @NonNull
  public static BackupChooseActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    d_2 defaultComponent = g_2.a;
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static BackupChooseActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.backup_choose_action_fragment, parent, attachToParent, component);
  }

  /**
   * ViewDataBinding.bind receives a null component and this layout id. The cast assumes the view
   * came from backup_choose_action_fragment.
   */
  public static BackupChooseActionFragmentBinding bind(@NonNull View view) {
    d_2 defaultComponent = g_2.a;
    return (BackupChooseActionFragmentBinding)ViewDataBinding.bind(null, view, R.layout.backup_choose_action_fragment);
  }
}
