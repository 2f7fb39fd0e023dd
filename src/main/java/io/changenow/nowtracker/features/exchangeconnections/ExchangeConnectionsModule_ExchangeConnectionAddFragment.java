/*
 * Declares the injector binding for the add-connection fragment. The abstract bind method maps the
 * nested subcomponent's Factory to an AndroidInjector.Factory, and the subcomponent injects that
 * fragment. The private constructor prevents instances.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import app.di3.AndroidInjector;

public abstract class ExchangeConnectionsModule_ExchangeConnectionAddFragment {
  private ExchangeConnectionsModule_ExchangeConnectionAddFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExchangeConnectionAddFragmentSubcomponent.Factory builder);

  public interface ExchangeConnectionAddFragmentSubcomponent extends AndroidInjector<ExchangeConnectionAddFragment> {
    public interface Factory extends AndroidInjector.Factory<ExchangeConnectionAddFragment> {
    }
  }
}
