/*
 * Creates a BackupCreateFragment and injects four dependencies on each get() call. The Android
 * injector and view-model factory are set by direct field writes, then the backup worker and the
 * view model through static helpers on BackupCreateFragment_MembersInjector. Each provider is
 * called once per get(), so whether separate fragments share a worker or view model depends on
 * what those providers return.
 */
package io.changenow.nowtracker.features.backup;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BackupCreateFragment_Factory implements Provider<BackupCreateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BackupWorker> backupWorkerProvider;

  /**
   * The view model is supplied as an object in its own right, alongside viewModelFactory; the
   * fragment receives both.
   */
  private final Provider<BackupViewModel> viewModelProvider;

  public BackupCreateFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider, Provider<BackupViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.backupWorkerProvider = backupWorkerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BackupCreateFragment get() {
    BackupCreateFragment instance = newInstance();
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BackupCreateFragment_MembersInjector.injectBackupWorker(instance, backupWorkerProvider.get());
    // Both helpers only assign a field, so the worker-then-view-model order has no effect on the
    // result.
    BackupCreateFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static BackupCreateFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupWorker> backupWorkerProvider, Provider<BackupViewModel> viewModelProvider) {
    return new BackupCreateFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, backupWorkerProvider, viewModelProvider);
  }

  public static BackupCreateFragment newInstance() {
    return new BackupCreateFragment();
  }
}
