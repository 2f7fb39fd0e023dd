/*
 * Builds a BackupWorker by constructor injection. get() asks each of seven providers once and
 * passes the values to newInstance, which hands them to the worker's constructor in the same
 * order. Unlike the fragment factories, no field is set afterward. The worker receives the
 * database, wallet view model, address and exchange-connection repositories, address interactor,
 * Cryptocompare repository and backup service all at construction. Each get() therefore yields a
 * new worker built from whatever the providers return at that moment.
 */
package io.changenow.nowtracker.features.backup;

import address.interactor.AddressInteractor;

import app.repository.AddressRepository;
import app.repository.CryptocompareRepository;

import app.wallet.ui.WalletViewModel;

import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;

import javax.inject.Provider;

public final class BackupWorker_Factory implements Provider<BackupWorker> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WalletViewModel> walletViewModelProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ExchangeConnectionRepository> exchangeConnectionRepositoryProvider;

  private final Provider<AddressInteractor> addressInteractorProvider;

  private final Provider<CryptocompareRepository> cryptocompareRepositoryProvider;

  private final Provider<BackupService> backupServiceProvider;

  /**
   * Only stores the providers; none is called until get() runs, so building this factory does not
   * touch the database or the repositories.
   */
  public BackupWorker_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<WalletViewModel> walletViewModelProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ExchangeConnectionRepository> exchangeConnectionRepositoryProvider,
      Provider<AddressInteractor> addressInteractorProvider,
      Provider<CryptocompareRepository> cryptocompareRepositoryProvider,
      Provider<BackupService> backupServiceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.walletViewModelProvider = walletViewModelProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.exchangeConnectionRepositoryProvider = exchangeConnectionRepositoryProvider;
    this.addressInteractorProvider = addressInteractorProvider;
    this.cryptocompareRepositoryProvider = cryptocompareRepositoryProvider;
    this.backupServiceProvider = backupServiceProvider;
  }

  @Override
  public BackupWorker get() {
    // Java evaluates these arguments left to right, so the database provider is called first and
    // the backup service provider last. If one of them throws, the later ones are not called and
    // no worker is built.
    return newInstance(appDatabaseProvider.get(), walletViewModelProvider.get(), addressRepositoryProvider.get(), exchangeConnectionRepositoryProvider.get(), addressInteractorProvider.get(), cryptocompareRepositoryProvider.get(), backupServiceProvider.get());
  }

  public static BackupWorker_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<WalletViewModel> walletViewModelProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ExchangeConnectionRepository> exchangeConnectionRepositoryProvider,
      Provider<AddressInteractor> addressInteractorProvider,
      Provider<CryptocompareRepository> cryptocompareRepositoryProvider,
      Provider<BackupService> backupServiceProvider) {
    return new BackupWorker_Factory(appDatabaseProvider, walletViewModelProvider, addressRepositoryProvider, exchangeConnectionRepositoryProvider, addressInteractorProvider, cryptocompareRepositoryProvider, backupServiceProvider);
  }

  /**
   * All seven parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of silently swapping dependencies.
   */
  public static BackupWorker newInstance(AppDatabase appDatabase,
      WalletViewModel walletViewModel, AddressRepository addressRepository,
      ExchangeConnectionRepository exchangeConnectionRepository,
      AddressInteractor addressInteractor, CryptocompareRepository cryptocompareRepository,
      BackupService backupService) {
    return new BackupWorker(appDatabase, walletViewModel, addressRepository, exchangeConnectionRepository, addressInteractor, cryptocompareRepository, backupService);
  }
}
