/*
 * Declares an injector binding whose subcomponent uses raw types. Both inject and create take any
 * Object, so nothing here ties the binding to one class. The private constructor prevents
 * instances.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import app.di3.AndroidInjector;

public abstract class ExchangeConnectionsModule_Excnahges {
  private ExchangeConnectionsModule_Excnahges() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExchangesSubcomponent.Factory builder);

  public interface ExchangesSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
