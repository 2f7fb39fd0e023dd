/*
 * Declares the injector binding for the edit-connection fragment. The abstract bind method maps
 * the nested subcomponent's Factory to an AndroidInjector.Factory, and the subcomponent injects
 * that fragment. The private constructor prevents instances.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import app.di3.AndroidInjector;

public abstract class ExchangeConnectionsModule_ExchangeConnectionEditFragment {
  private ExchangeConnectionsModule_ExchangeConnectionEditFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExchangeConnectionEditFragmentSubcomponent.Factory builder);

  public interface ExchangeConnectionEditFragmentSubcomponent extends AndroidInjector<ExchangeConnectionEditFragment> {
    public interface Factory extends AndroidInjector.Factory<ExchangeConnectionEditFragment> {
    }
  }
}
