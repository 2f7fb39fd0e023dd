/*
 * Produces a ready BackupChooseActionFragment each time get() runs. It builds the fragment through
 * newInstance, then fills in the Android injector, the view-model factory and the analytics
 * interactor from the providers kept since construction. The first two fields are written
 * directly. The analytics interactor goes through the members injector's static helper, the same
 * one its injectMembers uses. Each get() makes a new fragment and calls each provider once.
 */
package io.changenow.nowtracker.features.backup;

import androidx.lifecycle.ViewModelProvider;

import address.interactor.FirebaseAnalyticsInteractor;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BackupChooseActionFragment_Factory implements Provider<BackupChooseActionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalyticsInteractor> firebaseAnalyticsInteractorProvider;

  public BackupChooseActionFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsInteractor> firebaseAnalyticsInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsInteractorProvider = firebaseAnalyticsInteractorProvider;
  }

  @Override
  public BackupChooseActionFragment get() {
    // Dependencies are written after the no-argument constructor returns, so none of them is
    // available while the fragment is being constructed.
    BackupChooseActionFragment instance = newInstance();
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    BackupChooseActionFragment_MembersInjector.injectFirebaseAnalyticsInteractor(instance, firebaseAnalyticsInteractorProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static BackupChooseActionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsInteractor> firebaseAnalyticsInteractorProvider) {
    return new BackupChooseActionFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsInteractorProvider);
  }

  public static BackupChooseActionFragment newInstance() {
    return new BackupChooseActionFragment();
  }
}
