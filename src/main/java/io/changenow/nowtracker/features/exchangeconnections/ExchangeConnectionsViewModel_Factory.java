/*
 * Builds the connections view model for injection from five providers: the connection repository,
 * portfolio preferences, the network checker, the rate-coin interactor and the cryptocompare
 * repository. get reads each provider once per call, in that order, and passes the values to
 * newInstance, which calls the constructor with the same argument order. No result is cached, so
 * each get yields a new view model. create wraps the constructor for wiring code.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import address.interactor.RateCoinInteractor;

import app.prefs.PortfolioPrefsImpl;

import app.repository.CryptocompareRepository;

import network.NetworkChecker;

import javax.inject.Provider;

public final class ExchangeConnectionsViewModel_Factory implements Provider<ExchangeConnectionsViewModel> {
  private final Provider<ExchangeConnectionRepository> repositoryProvider;

  private final Provider<PortfolioPrefsImpl> prefsProvider;

  private final Provider<NetworkChecker> networkProvider;

  private final Provider<RateCoinInteractor> rateCoinInteractorProvider;

  private final Provider<CryptocompareRepository> cryptocompareRepositoryProvider;

  public ExchangeConnectionsViewModel_Factory(
      Provider<ExchangeConnectionRepository> repositoryProvider,
      Provider<PortfolioPrefsImpl> prefsProvider, Provider<NetworkChecker> networkProvider,
      Provider<RateCoinInteractor> rateCoinInteractorProvider,
      Provider<CryptocompareRepository> cryptocompareRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.networkProvider = networkProvider;
    this.rateCoinInteractorProvider = rateCoinInteractorProvider;
    this.cryptocompareRepositoryProvider = cryptocompareRepositoryProvider;
  }

  @Override
  public ExchangeConnectionsViewModel get() {
    // Arguments are evaluated left to right, so reordering these calls changes the order in which
    // the providers run. The argument order must also stay in step with newInstance's parameters.
    return newInstance(repositoryProvider.get(), prefsProvider.get(), networkProvider.get(), rateCoinInteractorProvider.get(), cryptocompareRepositoryProvider.get());
  }

  public static ExchangeConnectionsViewModel_Factory create(
      Provider<ExchangeConnectionRepository> repositoryProvider,
      Provider<PortfolioPrefsImpl> prefsProvider, Provider<NetworkChecker> networkProvider,
      Provider<RateCoinInteractor> rateCoinInteractorProvider,
      Provider<CryptocompareRepository> cryptocompareRepositoryProvider) {
    return new ExchangeConnectionsViewModel_Factory(repositoryProvider, prefsProvider, networkProvider, rateCoinInteractorProvider, cryptocompareRepositoryProvider);
  }

  /**
   * Static, so a caller already holding all five dependencies can build the view model without any
   * providers.
   */
  public static ExchangeConnectionsViewModel newInstance(ExchangeConnectionRepository repository,
      PortfolioPrefsImpl prefs, NetworkChecker network, RateCoinInteractor rateCoinInteractor,
      CryptocompareRepository cryptocompareRepository) {
    return new ExchangeConnectionsViewModel(repository, prefs, network, rateCoinInteractor, cryptocompareRepository);
  }
}
