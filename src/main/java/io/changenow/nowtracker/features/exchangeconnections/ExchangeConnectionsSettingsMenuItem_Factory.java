/*
 * Supplies settings menu items, which have no dependencies. create always returns one shared
 * factory held by InstanceHolder, and that factory is made when the nested class is first loaded.
 * get and newInstance build a new menu item on every call.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import javax.inject.Provider;

public final class ExchangeConnectionsSettingsMenuItem_Factory implements Provider<ExchangeConnectionsSettingsMenuItem> {
  @Override
  public ExchangeConnectionsSettingsMenuItem get() {
    return newInstance();
  }

  public static ExchangeConnectionsSettingsMenuItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeConnectionsSettingsMenuItem newInstance() {
    return new ExchangeConnectionsSettingsMenuItem();
  }

  public static final class InstanceHolder {
    private static final ExchangeConnectionsSettingsMenuItem_Factory INSTANCE = new ExchangeConnectionsSettingsMenuItem_Factory();

    private InstanceHolder() {}
  }
}
