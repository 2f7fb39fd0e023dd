/*
 * Fills the injected fields of a BackupChooseActionFragment that already exists, instead of
 * creating one. injectMembers takes one value from each of three providers and stores the Android
 * injector, the view-model factory and the analytics interactor on the instance, in that order.
 * The fragment's factory also calls the static injectFirebaseAnalyticsInteractor, so creation and
 * later injection set that field the same way.
 */
package io.changenow.nowtracker.features.backup;

import androidx.lifecycle.ViewModelProvider;

import address.interactor.FirebaseAnalyticsInteractor;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupChooseActionFragment_MembersInjector implements MembersInjector<BackupChooseActionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalyticsInteractor> firebaseAnalyticsInteractorProvider;

  public BackupChooseActionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsInteractor> firebaseAnalyticsInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsInteractorProvider = firebaseAnalyticsInteractorProvider;
  }

  public static MembersInjector<BackupChooseActionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsInteractor> firebaseAnalyticsInteractorProvider) {
    return new BackupChooseActionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(BackupChooseActionFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectFirebaseAnalyticsInteractor(instance, firebaseAnalyticsInteractorProvider.get());
  }

  public static void injectFirebaseAnalyticsInteractor(
      BackupChooseActionFragment instance, FirebaseAnalyticsInteractor firebaseAnalyticsInteractor) {
    // Stored as given, with no null check.
    instance.firebaseAnalyticsInteractor = firebaseAnalyticsInteractor;
  }
}
