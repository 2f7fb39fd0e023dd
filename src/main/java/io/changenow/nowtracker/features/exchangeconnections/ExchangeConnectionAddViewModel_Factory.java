/*
 * Builds add-connection view models for injection. get takes one value from each of its three
 * providers, in this order: the connection repository, the rate-coin interactor and the
 * cryptocompare repository. It hands them to newInstance, which calls the constructor directly. No
 * instance is kept, so each get returns a new view model, and whether the dependencies are shared
 * depends only on the providers.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import address.interactor.RateCoinInteractor;

import app.repository.CryptocompareRepository;

import javax.inject.Provider;

public final class ExchangeConnectionAddViewModel_Factory implements Provider<ExchangeConnectionAddViewModel> {
  private final Provider<ExchangeConnectionRepository> repoProvider;

  private final Provider<RateCoinInteractor> rateCoinInteractorProvider;

  private final Provider<CryptocompareRepository> cryptocompareRepositoryProvider;

  public ExchangeConnectionAddViewModel_Factory(
      Provider<ExchangeConnectionRepository> repoProvider,
      Provider<RateCoinInteractor> rateCoinInteractorProvider,
      Provider<CryptocompareRepository> cryptocompareRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.rateCoinInteractorProvider = rateCoinInteractorProvider;
    this.cryptocompareRepositoryProvider = cryptocompareRepositoryProvider;
  }

  @Override
  public ExchangeConnectionAddViewModel get() {
    return newInstance(repoProvider.get(), rateCoinInteractorProvider.get(), cryptocompareRepositoryProvider.get());
  }

  public static ExchangeConnectionAddViewModel_Factory create(
      Provider<ExchangeConnectionRepository> repoProvider,
      Provider<RateCoinInteractor> rateCoinInteractorProvider,
      Provider<CryptocompareRepository> cryptocompareRepositoryProvider) {
    return new ExchangeConnectionAddViewModel_Factory(repoProvider, rateCoinInteractorProvider, cryptocompareRepositoryProvider);
  }

  /**
   * newInstance is static, so a caller that already has the three dependencies can build a view
   * model without any provider.
   */
  public static ExchangeConnectionAddViewModel newInstance(ExchangeConnectionRepository repo,
      RateCoinInteractor rateCoinInteractor, CryptocompareRepository cryptocompareRepository) {
    return new ExchangeConnectionAddViewModel(repo, rateCoinInteractor, cryptocompareRepository);
  }
}
