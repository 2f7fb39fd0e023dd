/*
 * Injects the same four fields as BackupCreateFragment_Factory, but into a fragment that already
 * exists. injectMembers pulls one value per provider and writes the Android injector, view-model
 * factory, backup worker and view model in that order. The two static helpers are public and the
 * factory calls them too, so the worker and view-model fields are assigned in one place.
 */
package io.changenow.nowtracker.features.backup;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupCreateFragment_MembersInjector implements MembersInjector<BackupCreateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BackupWorker> backupWorkerProvider;

  private final Provider<BackupViewModel> viewModelProvider;

  public BackupCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider, Provider<BackupViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.backupWorkerProvider = backupWorkerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BackupCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider, Provider<BackupViewModel> viewModelProvider) {
    return new BackupCreateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, backupWorkerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BackupCreateFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectBackupWorker(instance, backupWorkerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain assignment: a null worker is stored without complaint, and any earlier worker is
   * replaced.
   */
  public static void injectBackupWorker(BackupCreateFragment instance, BackupWorker backupWorker) {
    instance.backupWorker = backupWorker;
  }

  /**
   * Same contract as injectBackupWorker, applied to the view model field.
   */
  public static void injectViewModel(BackupCreateFragment instance, BackupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
