/*
 * Fills the injected fields of the connections list fragment from three providers kept since
 * construction. injectMembers reads every provider once per call and assigns the android injector,
 * the view-model factory and the connections view model, in that order. It writes straight into
 * the fragment's fields, which must therefore be reachable from this package. create wraps the
 * constructor for wiring code.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExchangeConnectionsListFragment_MembersInjector implements MembersInjector<ExchangeConnectionsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ExchangeConnectionsViewModel> viewModelProvider;

  public ExchangeConnectionsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeConnectionsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ExchangeConnectionsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeConnectionsViewModel> viewModelProvider) {
    return new ExchangeConnectionsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ExchangeConnectionsListFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so code holding a connections view model can set the fragment's field
   * without the providers and without touching the other two fields.
   */
  public static void injectViewModel(ExchangeConnectionsListFragment instance,
      ExchangeConnectionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
