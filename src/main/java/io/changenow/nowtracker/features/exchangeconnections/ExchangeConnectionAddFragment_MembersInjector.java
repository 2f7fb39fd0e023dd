/*
 * Fills the injected fields of an add-connection fragment from three providers kept since
 * construction. Each injectMembers call takes a value from every provider and assigns the android
 * injector, then the view-model factory, then the add view model. It writes the fragment's fields
 * directly, so those fields need package or wider visibility. The static create wraps the
 * constructor for wiring code.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExchangeConnectionAddFragment_MembersInjector implements MembersInjector<ExchangeConnectionAddFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ExchangeConnectionAddViewModel> connectionAddViewModelProvider;

  public ExchangeConnectionAddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeConnectionAddViewModel> connectionAddViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionAddViewModelProvider = connectionAddViewModelProvider;
  }

  public static MembersInjector<ExchangeConnectionAddFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeConnectionAddViewModel> connectionAddViewModelProvider) {
    return new ExchangeConnectionAddFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, connectionAddViewModelProvider);
  }

  @Override
  public void injectMembers(ExchangeConnectionAddFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // The view model goes through the public static helper, so any code that already holds an add
    // view model can set the field the same way without a provider.
    injectConnectionAddViewModel(instance, connectionAddViewModelProvider.get());
  }

  public static void injectConnectionAddViewModel(ExchangeConnectionAddFragment instance,
      ExchangeConnectionAddViewModel connectionAddViewModel) {
    instance.connectionAddViewModel = connectionAddViewModel;
  }
}
