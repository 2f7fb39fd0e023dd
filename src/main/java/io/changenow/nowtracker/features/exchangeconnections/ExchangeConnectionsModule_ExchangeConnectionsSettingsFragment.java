/*
 * Declares the injector binding for the connections list fragment. The abstract bind method maps
 * the nested subcomponent's Factory to an AndroidInjector.Factory, and the subcomponent injects
 * that fragment. The private constructor prevents instances.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import app.di3.AndroidInjector;

public abstract class ExchangeConnectionsModule_ExchangeConnectionsSettingsFragment {
  private ExchangeConnectionsModule_ExchangeConnectionsSettingsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExchangeConnectionsListFragmentSubcomponent.Factory builder);

  public interface ExchangeConnectionsListFragmentSubcomponent extends AndroidInjector<ExchangeConnectionsListFragment> {
    public interface Factory extends AndroidInjector.Factory<ExchangeConnectionsListFragment> {
    }
  }
}
