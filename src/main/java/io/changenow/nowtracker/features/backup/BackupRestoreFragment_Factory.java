/*
 * Creates a BackupRestoreFragment on each get() call and fills three dependencies. The Android
 * injector and view-model factory are assigned directly, and the backup worker is set through the
 * static helper on BackupRestoreFragment_MembersInjector. Unlike the create-fragment factory,
 * there is no separate view-model provider. Each provider is called once per get(), so a new
 * fragment receives whatever worker that provider hands out at that moment.
 */
package io.changenow.nowtracker.features.backup;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BackupRestoreFragment_Factory implements Provider<BackupRestoreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BackupWorker> backupWorkerProvider;

  public BackupRestoreFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.backupWorkerProvider = backupWorkerProvider;
  }

  @Override
  public BackupRestoreFragment get() {
    // Fields are filled only after the constructor returns, so the fragment cannot use them during
    // construction.
    BackupRestoreFragment instance = newInstance();
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BackupRestoreFragment_MembersInjector.injectBackupWorker(instance, backupWorkerProvider.get());
    return instance;
  }

  public static BackupRestoreFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider) {
    return new BackupRestoreFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, backupWorkerProvider);
  }

  public static BackupRestoreFragment newInstance() {
    return new BackupRestoreFragment();
  }
}
