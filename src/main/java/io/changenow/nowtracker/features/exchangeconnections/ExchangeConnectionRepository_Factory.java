/*
 * Builds connection repositories for injection from an app database provider and a network checker
 * provider. get reads both providers on each call and passes the results to newInstance, which
 * calls the repository constructor. Every get therefore yields a new repository, unless a caller
 * outside this class caches it.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import network.NetworkChecker;

import io.changenow.nowtracker.data.AppDatabase;

import javax.inject.Provider;

public final class ExchangeConnectionRepository_Factory implements Provider<ExchangeConnectionRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<NetworkChecker> networkUtilsProvider;

  public ExchangeConnectionRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkChecker> networkUtilsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ExchangeConnectionRepository get() {
    return newInstance(appDatabaseProvider.get(), networkUtilsProvider.get());
  }

  public static ExchangeConnectionRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<NetworkChecker> networkUtilsProvider) {
    return new ExchangeConnectionRepository_Factory(appDatabaseProvider, networkUtilsProvider);
  }

  /**
   * Static, so a caller can supply the database and network checker directly without providers.
   */
  public static ExchangeConnectionRepository newInstance(AppDatabase appDatabase,
      NetworkChecker networkUtils) {
    return new ExchangeConnectionRepository(appDatabase, networkUtils);
  }
}
