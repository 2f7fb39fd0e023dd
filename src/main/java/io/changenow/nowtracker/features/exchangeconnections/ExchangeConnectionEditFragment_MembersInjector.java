/*
 * Fills the injected fields of an edit-connection fragment from three providers kept since
 * construction. Each injectMembers call takes a value from every provider and assigns the android
 * injector, then the view-model factory, then the edit view model. It writes the fragment's fields
 * directly, so those fields need package or wider visibility. The static create wraps the
 * constructor for wiring code, and injectConnectionEditViewModel sets only the view model.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExchangeConnectionEditFragment_MembersInjector implements MembersInjector<ExchangeConnectionEditFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ExchangeConnectionEditViewModel> connectionEditViewModelProvider;

  public ExchangeConnectionEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeConnectionEditViewModel> connectionEditViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionEditViewModelProvider = connectionEditViewModelProvider;
  }

  public static MembersInjector<ExchangeConnectionEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeConnectionEditViewModel> connectionEditViewModelProvider) {
    return new ExchangeConnectionEditFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, connectionEditViewModelProvider);
  }

  @Override
  public void injectMembers(ExchangeConnectionEditFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // The view model goes through the public static helper, so any code holding an edit view model
    // can assign the field the same way without a provider.
    injectConnectionEditViewModel(instance, connectionEditViewModelProvider.get());
  }

  public static void injectConnectionEditViewModel(ExchangeConnectionEditFragment instance,
      ExchangeConnectionEditViewModel connectionEditViewModel) {
    instance.connectionEditViewModel = connectionEditViewModel;
  }
}
