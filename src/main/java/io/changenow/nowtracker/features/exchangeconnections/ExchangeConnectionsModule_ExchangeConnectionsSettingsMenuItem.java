/*
 * Declares the injector binding for the connections settings menu item. The abstract bind method
 * maps the nested subcomponent's Factory to an AndroidInjector.Factory, and that subcomponent
 * injects the menu item. The private constructor prevents instances.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import app.di3.AndroidInjector;

public abstract class ExchangeConnectionsModule_ExchangeConnectionsSettingsMenuItem {
  private ExchangeConnectionsModule_ExchangeConnectionsSettingsMenuItem() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExchangeConnectionsSettingsMenuItemSubcomponent.Factory builder);

  public interface ExchangeConnectionsSettingsMenuItemSubcomponent extends AndroidInjector<ExchangeConnectionsSettingsMenuItem> {
    public interface Factory extends AndroidInjector.Factory<ExchangeConnectionsSettingsMenuItem> {
    }
  }
}
