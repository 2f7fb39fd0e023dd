/*
 * Injects an existing BackupRestoreFragment with the same three dependencies its factory supplies:
 * Android injector, view-model factory and backup worker, which injectMembers writes in that
 * order. The factory also calls the public static injectBackupWorker, so both routes assign the
 * worker field identically.
 */
package io.changenow.nowtracker.features.backup;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupRestoreFragment_MembersInjector implements MembersInjector<BackupRestoreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BackupWorker> backupWorkerProvider;

  public BackupRestoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.backupWorkerProvider = backupWorkerProvider;
  }

  public static MembersInjector<BackupRestoreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider) {
    return new BackupRestoreFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, backupWorkerProvider);
  }

  @Override
  public void injectMembers(BackupRestoreFragment instance) {
    // Each call fetches new values from the providers and overwrites the fields, so repeated
    // injection is not a no-op.
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectBackupWorker(instance, backupWorkerProvider.get());
  }

  public static void injectBackupWorker(BackupRestoreFragment instance, BackupWorker backupWorker) {
    // Direct assignment with no null check; the previous worker, if any, is simply replaced.
    instance.backupWorker = backupWorker;
  }
}
