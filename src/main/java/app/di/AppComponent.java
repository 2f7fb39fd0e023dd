/*
 * Builds the application's object graph by hand: the constructor wires every provider from the
 * passed modules, and the inner injector classes push those objects into activities, fragments,
 * workers and menu items. Providers wrapped in DoubleCheck hold one instance for the life of this
 * component, and every consumer that asks shares it; the rest hand out whatever their own provider
 * classes return. Injection is dispatched through DispatchingAndroidInjector maps keyed by class:
 * createInjectorMap serves the application level, and
 * AppActivitySubcomponentImpl.createFragmentInjectorMap adds the screen fragments on top. Each
 * injected screen also gets a view-model factory from createViewModelFactory, and some get view
 * models built directly in inject. The constructor must finish before any inject call, since every
 * injector reads the provider fields it assigns.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import io.changenow.nowtracker.data.retrofit.service.AdaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.AlgoExplorerService;
import io.changenow.nowtracker.data.retrofit.service.TrxExplorerService;
import io.changenow.nowtracker.data.retrofit.service.BnbTxBlockexplorerService;
import io.changenow.nowtracker.data.retrofit.service.BnbBlockexplorerService;
import io.changenow.nowtracker.data.retrofit.service.BlockBookService;
import io.changenow.nowtracker.data.retrofit.service.CoinmarketcapApiService;
import io.changenow.nowtracker.data.retrofit.service.CosmosExplorerService;
import io.changenow.nowtracker.data.retrofit.service.EosExplorerService;
import io.changenow.nowtracker.data.retrofit.service.EthBookService;
import io.changenow.nowtracker.data.retrofit.service.EtherscanService;
import io.changenow.nowtracker.data.retrofit.service.EthplorerService;
import io.changenow.nowtracker.data.retrofit.service.FilExplorerService;
import io.changenow.nowtracker.data.retrofit.service.InsightService;
import io.changenow.nowtracker.data.retrofit.service.IconExplorerService;
import io.changenow.nowtracker.data.retrofit.service.IotaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.ThetaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.LiskExplorerService;
import io.changenow.nowtracker.data.retrofit.service.CryptocompareService;
import io.changenow.nowtracker.data.retrofit.service.XrpExplorerService;
import io.changenow.nowtracker.data.retrofit.service.LunaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.VetExplorerService;
import io.changenow.nowtracker.data.retrofit.service.MaticExplorerService;
import io.changenow.nowtracker.data.retrofit.service.UsdtExplorerService;
import io.changenow.nowtracker.data.retrofit.service.XlmExplorerService;
import io.changenow.nowtracker.data.retrofit.service.XtzExplorerService;
import io.changenow.nowtracker.data.retrofit.service.NeoExplorerService;
import io.changenow.nowtracker.data.retrofit.service.OntExplorerService;
import io.changenow.nowtracker.data.retrofit.service.PolkadotExplorerService;
import io.changenow.nowtracker.data.retrofit.service.SolanaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.WavesExplorerService;

import about.AboutViewModel;
import about.AboutViewModelFactory;
import analytics2.AnalyticsViewModel;
import core.AppModule;
import app.tellaro.NorveroViewModel;
import config.ConfigProvider;
import app.settings.FiatCurrencyProvider;
import app.settings.SettingsService;
import network.UrlModule;
import data.DataModule;
import app.editwallet.EditWalletInteractor;
import app.fiat.FiatCurrencyViewModel;
import address.interactor.AddressInteractor;
import address.interactor.AnalyticsInteractor;
import interactor.AnalyticsInteractorFactory;
import address.interactor.CmcInteractor;
import address.interactor.FiatCurrencyInteractor;
import address.interactor.FirebaseAnalyticsInteractor;
import interactor.InteractorFactory;
import address.interactor.RateCoinInteractor;
import app.interceptor.BookTickerRouteInterceptor;
import app.interceptor.InsightTickerRouteInterceptor;
import app.norvero.NorveRoRepository;
import app.di2.AnalyticsProvider;
import app.di2.ApiModule;
import app.di2.ChainApiProvider;
import app.di2.ComposedServiceProvider;
import app.di2.CoreServiceProvider;
import app.di2.ExchangeRepositoryProvider;
import app.di2.ExplorerServiceProvider;
import app.di2.InterceptorProvider;
import app.di2.MiscServiceProvider;
import app.di2.RepositoryFactoryProvider;
import app.di2.RepositoryProvider;
import app.di2.RetrofitServiceProvider;
import app.onecoin.OneCoinViewModel;
import app.prefs.PortfolioPrefsImpl;
import app.di2.InteractorModule;
import prefs.SingleDependencyFactory;
import app.repository.AddressRepository;
import app.repository.CoinmarketcapRepository;
import app.repository.CryptocompareRepository;
import app.repository.RegexResourceLoader;
import network.NetworkChecker;
import settings.SettingsViewModel;
import shared.DualDependencyFactory;
import shared.SharedViewModel;
import source.CombinedFactory;
import norvero.NorveRoPager;
import app.ui.splash.SplashScreenViewModel;
import splash.SplashScreenViewModelFactory;
import analytics.AnalyticsTracker;
import analytics.ContextProvider;
import analytics.StringProvider;
import analytics.ContextHolder;
import txdetails.TxDetailsViewModel;
import app.wallet.ui.WalletViewModel;
import app.brinetix.BrineTixViewModel;
import app.ui.hiddenwallet.WalletListViewModel;

import app.di3.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import io.changenow.nowtracker.ui.screens.pin_code.CreatePinCodeFragment;
import io.changenow.nowtracker.ui.screens.pin_code.EnterPinCodeActivity;
import io.changenow.nowtracker.ui.screens.pin_code.PinCodeSettingsFragment;
import io.changenow.nowtracker.ui.base.platform.BaseDaggerFragment;
import pincode.CreatePinCodeViewModel;
import pincode.EnterPinCodeViewModel;
import pincode.PinCodeRepository;
import pincode.PinCodeSettingsViewModel;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.changenow.nowtracker.data.AppDatabase;
import io.changenow.nowtracker.features.backup.BackupChooseActionFragment;
import io.changenow.nowtracker.features.backup.BackupChooseActionFragment_MembersInjector;
import io.changenow.nowtracker.features.backup.BackupCreateFragment;
import io.changenow.nowtracker.features.backup.BackupCreateFragment_MembersInjector;
import io.changenow.nowtracker.features.backup.BackupModule_ContributeBackupChooseActionFragment;
import io.changenow.nowtracker.features.backup.BackupModule_ContributeBackupCreateFragment;
import io.changenow.nowtracker.features.backup.BackupModule_ContributeBackupRestoreFragment;
import io.changenow.nowtracker.features.backup.BackupModule_ContributeBackupService;
import io.changenow.nowtracker.features.backup.BackupModule_ContributeBackupSettingsMenuItem;
import io.changenow.nowtracker.features.backup.BackupModule_ContributeBackupWorker;
import io.changenow.nowtracker.features.backup.BackupRestoreFragment;
import io.changenow.nowtracker.features.backup.BackupRestoreFragment_MembersInjector;
import io.changenow.nowtracker.features.backup.BackupService;
import io.changenow.nowtracker.features.backup.BackupSettingsMenuItem;
import io.changenow.nowtracker.features.backup.BackupSettingsMenuItem_Factory;
import io.changenow.nowtracker.features.backup.BackupViewModel;
import io.changenow.nowtracker.features.backup.BackupViewModel_Factory;
import io.changenow.nowtracker.features.backup.BackupWorker;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddFragment;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddFragment_MembersInjector;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddViewModel;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddViewModel_Factory;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditFragment;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditFragment_MembersInjector;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditViewModel;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditViewModel_Factory;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsListFragment;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsListFragment_MembersInjector;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsModule_ExchangeConnectionAddFragment;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsModule_ExchangeConnectionEditFragment;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsModule_ExchangeConnectionsSettingsFragment;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsModule_ExchangeConnectionsSettingsMenuItem;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsModule_Excnahges;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsSettingsMenuItem;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsSettingsMenuItem_Factory;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsViewModel;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionsViewModel_Factory;
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges;
import io.changenow.nowtracker.ui.base.AppActivity;
import io.changenow.nowtracker.ui.base.PortfolioApplication;
import io.changenow.nowtracker.ui.screens.about.AboutFragment;
import io.changenow.nowtracker.ui.screens.analytics.AnalyticsFragment;
import io.changenow.nowtracker.ui.screens.norvero.NorveroFragment;
import io.changenow.nowtracker.ui.screens.data_privacy.DataPrivacyFragment;
import io.changenow.nowtracker.ui.screens.fiat_currency.FiatCurrencyFragment;
import io.changenow.nowtracker.ui.screens.one_coin.OneCoinFragment;
import io.changenow.nowtracker.ui.screens.settings.SettingsFragment;
import io.changenow.nowtracker.ui.screens.splash.SplashScreenActivity;
import io.changenow.nowtracker.ui.screens.tx_details.TxDetailsFragment;
import io.changenow.nowtracker.ui.screens.wallet.WalletFragment;
import io.changenow.nowtracker.ui.screens.wallet_edit.BrineTixFragment;
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DaggerCollections;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every application-wide provider as a public field so the inner injector classes can read
 * them through AppComponent.this. A second AppComponent would build its own second set of
 * DoubleCheck-cached objects, such as its own AppDatabase and its own HTTP services, because the
 * cache lives in the wrapper each constructor creates.
 */
public final class AppComponent implements AndroidInjector {

    /**
     * Read only by the exchange-list injector, which null-checks it before building a
     * NetworkChecker itself; everywhere else the constructor hands the module straight to
     * providers and does not keep it.
     */
    public final AppModule applicationModule;

    /**
     * The same application object that applicationProvider wraps; the exchange-list injector reads
     * it for its application context.
     */
    public final PortfolioApplication application;

    /**
     * Put into both injector maps under AppActivity.class, so an AppActivity is injected the same
     * way whether the lookup starts at the application or at a fragment.
     */
    public Provider<Object> activityInjectorFactory;

    /**
     * Keyed to SplashScreenActivity in both maps, alongside activityInjectorFactory.
     */
    public Provider<Object> splashInjectorFactory;

    /**
     * This field and the ten below it, through exchangeAddFactory, are the per-type injector
     * factories of the backup and exchange-connection features. Each one appears in both
     * createInjectorMap and createFragmentInjectorMap under its target class, so a type resolves
     * to the same factory from either level.
     */
    public Provider<BackupModule_ContributeBackupSettingsMenuItem.BackupSettingsMenuItemSubcomponent.Factory> backupSettingsFactory;

    public Provider<BackupModule_ContributeBackupChooseActionFragment.BackupChooseActionFragmentSubcomponent.Factory> backupChooseActionFactory;

    public Provider<BackupModule_ContributeBackupCreateFragment.BackupCreateFragmentSubcomponent.Factory> backupCreateFactory;

    public Provider<BackupModule_ContributeBackupRestoreFragment.BackupRestoreFragmentSubcomponent.Factory> backupRestoreFactory;

    public Provider<BackupModule_ContributeBackupWorker.BackupWorkerSubcomponent.Factory> backupWorkerFactory;

    public Provider<BackupModule_ContributeBackupService.BackupServiceSubcomponent.Factory> backupServiceFactory;

    public Provider<ExchangeConnectionsModule_ExchangeConnectionsSettingsMenuItem.ExchangeConnectionsSettingsMenuItemSubcomponent.Factory> exchangeSettingsFactory;

    public Provider<ExchangeConnectionsModule_ExchangeConnectionsSettingsFragment.ExchangeConnectionsListFragmentSubcomponent.Factory> exchangeListFactory;

    /**
     * Keyed to Exchanges in both maps; the injector it leads to sets nothing on the instance.
     */
    public Provider<ExchangeConnectionsModule_Excnahges.ExchangesSubcomponent.Factory> exchangesFactory;

    public Provider<ExchangeConnectionsModule_ExchangeConnectionEditFragment.ExchangeConnectionEditFragmentSubcomponent.Factory> exchangeEditFactory;

    public Provider<ExchangeConnectionsModule_ExchangeConnectionAddFragment.ExchangeConnectionAddFragmentSubcomponent.Factory> exchangeAddFactory;

    /**
     * Returns the constructor's application on every get(), so nothing here needs caching;
     * contextProvider, the database and the storage providers all start from it.
     */
    public Provider<PortfolioApplication> applicationProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() goes back to CoreServiceProvider. It feeds the
     * cached HTTP client, localPreferencesProvider, contextResourcesProvider and
     * contextHelperProvider.
     */
    public Provider<Context> contextProvider;

    /**
     * One logging interceptor provider behind four HTTP clients: the cached client, the general
     * client, and the book-ticker and insight clients, which each add their own route interceptor
     * to it.
     */
    public Provider<HttpLoggingInterceptor> interceptorProvider;

    /**
     * Client for norveRoApiProvider alone; it is the only client also built from contextProvider,
     * while the others take only interceptors.
     */
    public Provider<OkHttpClient> cachedClientProvider;

    /**
     * One Gson for the component; the converter factory, currencyRepositoryProvider and
     * chainRepositoryProvider all receive this same provider.
     */
    public Provider<Gson> jsonProvider;

    /**
     * Every Retrofit service provider in the constructor takes this one converter factory, so all
     * APIs parse through the same Gson instance.
     */
    public Provider<GsonConverterFactory> converterFactoryProvider;

    /**
     * Declared as CoinmarketcapApiService despite the field name. It feeds
     * norveRoRepositoryProvider, marketDataSourceProvider and currencyRepositoryProvider, so those
     * three share one service object.
     */
    public Provider<CoinmarketcapApiService> norveRoApiProvider;

    /**
     * Preferences built from contextProvider and read only by settingsRepositoryProvider;
     * contextHelperProvider is a second, separately cached provider of the same type.
     */
    public Provider<PortfolioPrefsImpl> localPreferencesProvider;

    /**
     * Used by more consumers than almost any other field: the pager, repositories, the interactors
     * and SharedViewModel all read settings through this one cached instance.
     */
    public Provider<SettingsService> settingsRepositoryProvider;

    public Provider<NorveRoPager> norveRoRepositoryProvider;

    /**
     * One AppDatabase for the whole component. The market data source, currency repository, cmc
     * interactor, chain and exchange-connection repositories and every BackupWorker read through
     * it.
     */
    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<NorveRoRepository> marketDataSourceProvider;

    /**
     * Feeds the currency, rate, chain and exchange-connection repositories and
     * exchangeConnectionsModelProvider; the exchange-list injector builds its own NetworkChecker
     * instead of calling this provider.
     */
    public Provider<NetworkChecker> contextResourcesProvider;

    /**
     * Read only by storageRepositoryProvider, together with transactionStorageProvider below.
     */
    public Provider<ContextHolder> walletStorageProvider;

    public Provider<StringProvider> transactionStorageProvider;

    /**
     * Combines the two storage providers above; configRepositoryProvider, chainRepositoryProvider
     * and the fiat-currency interactor depend on it.
     */
    public Provider<RegexResourceLoader> storageRepositoryProvider;

    public Provider<FiatCurrencyProvider> configRepositoryProvider;

    /**
     * Cached currency repository; passed to the cmc, edit-wallet and fiat-currency interactors,
     * the OneCoin view model and every AnalyticsInteractor built here.
     */
    public Provider<CoinmarketcapRepository> currencyRepositoryProvider;

    public Provider<CmcInteractor> cmcInteractorProvider;

    public Provider<NorveroViewModel> norveroModelProvider;

    /**
     * General HTTP client for the rate API and every explorer API except book-ticker and insight.
     */
    public Provider<OkHttpClient> clientProvider;

    public Provider<CryptocompareService> rateApiProvider;

    /**
     * Rate repository on the Cryptocompare service; shared by the wallet list, exchange
     * connections, backup workers and the rate-coin interactor.
     */
    public Provider<CryptocompareRepository> rateRepositoryProvider;

    public Provider<OneCoinViewModel> oneCoinModelProvider;

    /**
     * Route interceptor that only bookTickerClientProvider adds; insightInterceptorProvider plays
     * the same part for the insight client.
     */
    public Provider<BookTickerRouteInterceptor> bookTickerInterceptorProvider;

    public Provider<OkHttpClient> bookTickerClientProvider;

    public Provider<BlockBookService> bookTickerApiProvider;

    public Provider<InsightTickerRouteInterceptor> insightInterceptorProvider;

    public Provider<OkHttpClient> insightClientProvider;

    public Provider<InsightService> insightApiProvider;

    /**
     * This field and the twenty-six below it, through rpcApiProvider, together with
     * bookTickerApiProvider and insightApiProvider make up the 29 explorer APIs given to
     * chainRepositoryProvider. Several field names do not match their declared service types, as
     * here with EtherscanService; go by the type.
     */
    public Provider<EtherscanService> gatewayApiProvider;

    public Provider<EthplorerService> historyApiProvider;

    public Provider<EthBookService> feeApiProvider;

    public Provider<BnbBlockexplorerService> blockApiProvider;

    public Provider<BnbTxBlockexplorerService> balanceApiProvider;

    public Provider<UsdtExplorerService> statsApiProvider;

    public Provider<XrpExplorerService> rippleApiProvider;

    public Provider<EosExplorerService> explorerApiProvider;

    public Provider<AdaExplorerService> accountApiProvider;

    public Provider<XlmExplorerService> stellarApiProvider;

    public Provider<XtzExplorerService> tezosApiProvider;

    public Provider<TrxExplorerService> assetApiProvider;

    public Provider<NeoExplorerService> tokenApiProvider;

    public Provider<IotaExplorerService> mempoolApiProvider;

    public Provider<OntExplorerService> transactionApiProvider;

    public Provider<VetExplorerService> searchApiProvider;

    public Provider<AlgoExplorerService> addressApiProvider;

    public Provider<IconExplorerService> ledgerApiProvider;

    public Provider<LiskExplorerService> nodeApiProvider;

    public Provider<WavesExplorerService> wavesApiProvider;

    public Provider<CosmosExplorerService> contractApiProvider;

    public Provider<PolkadotExplorerService> utxoApiProvider;

    public Provider<SolanaExplorerService> validatorApiProvider;

    public Provider<MaticExplorerService> stakingApiProvider;

    public Provider<ThetaExplorerService> networkApiProvider;

    public Provider<FilExplorerService> indexerApiProvider;

    public Provider<LunaExplorerService> rpcApiProvider;

    /**
     * Cached chain repository built from all 29 explorer APIs; the address, analytics, edit-wallet
     * and fiat-currency interactors, several view models and each BackupWorker read it.
     */
    public Provider<AddressRepository> chainRepositoryProvider;

    /**
     * Read only where an AddressInteractor is made: addressInteractorProvider and
     * createTransactionRepository.
     */
    public Provider<ContextProvider> exchangeStorageProvider;

    /**
     * Cached exchange-connection repository over the database and context resources; the
     * exchange-connection view models and injectors all take this same instance.
     */
    public Provider<ExchangeConnectionRepository> exchangeConnectionRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck. createTransactionRepository builds the same type directly from
     * the same four providers for the backup workers.
     */
    public Provider<AddressInteractor> addressInteractorProvider;

    /**
     * Not cached. AnalyticsViewModel gets an interactor from here through analyticsModelProvider,
     * while the analytics fragment injector constructs its own from the same five repositories.
     */
    public Provider<AnalyticsInteractor> analyticsInteractorProvider;

    /**
     * Cached separately from localPreferencesProvider, so the component can hold two
     * PortfolioPrefsImpl objects: one behind settings and one for the wallet list and
     * exchange-connection list.
     */
    public Provider<PortfolioPrefsImpl> contextHelperProvider;

    /**
     * Cached; the wallet list, wallet, edit-wallet and exchange-connection view models, the backup
     * worker's WalletViewModel and the BrineTix injector all share it.
     */
    public Provider<RateCoinInteractor> rateCoinInteractorProvider;

    /**
     * The ViewModel-typed fields from here through exchangeConnectionAddModelProvider, like
     * norveroModelProvider and oneCoinModelProvider above, are values of the
     * createViewModelFactory map; none is wrapped in DoubleCheck.
     */
    public Provider<WalletListViewModel> walletListModelProvider;

    public Provider<EditWalletInteractor> editWalletInteractorProvider;

    /**
     * Cached analytics tracker; its only consumer is firebaseAnalyticsInteractorProvider.
     */
    public Provider<AnalyticsTracker> analyticsStorageProvider;

    /**
     * Cached; shared by the BrineTix and wallet view models, the backup choose-action fragment and
     * the WalletViewModel that createAnalyticsUseCase builds.
     */
    public Provider<FirebaseAnalyticsInteractor> firebaseAnalyticsInteractorProvider;

    public Provider<BrineTixViewModel> brineTixModelProvider;

    /**
     * Cached; SettingsViewModel and FiatCurrencyViewModel both receive this same interactor.
     */
    public Provider<FiatCurrencyInteractor> fiatCurrencyInteractorProvider;

    public Provider<SettingsViewModel> settingsModelProvider;

    public Provider<FiatCurrencyViewModel> fiatCurrencyModelProvider;

    public Provider<AnalyticsViewModel> analyticsModelProvider;

    public Provider<WalletViewModel> walletModelProvider;

    public Provider<SharedViewModel> sharedModelProvider;

    public Provider<TxDetailsViewModel> txDetailsModelProvider;

    public Provider<ExchangeConnectionsViewModel> exchangeConnectionsModelProvider;

    public Provider<ExchangeConnectionEditViewModel> exchangeConnectionEditModelProvider;

    public Provider<ExchangeConnectionAddViewModel> exchangeConnectionAddModelProvider;

    /**
     * One PinCodeRepository behind all three PIN view models in createViewModelFactory.
     */
    public Provider<PinCodeRepository> pinCodeRepositoryProvider;

    /**
     * Wires the graph in dependency order: every provider is handed the provider fields it needs,
     * and those must already be assigned, because a factory built while an input field is still
     * null keeps that null. Moving a line above one of its inputs still compiles. The thirteen
     * injector factories come first; each takes only this component.
     */
    public AppComponent(AppModule applicationModuleParam, DataModule dataModuleParam, ApiModule apiModuleParam, UrlModule exchangeModuleParam, DataModule settings2ModuleParam, InteractorModule tickerModuleParam, UrlModule walletSettingsModuleParam, PortfolioApplication applicationParam) {
        this.applicationModule = applicationModuleParam;
        this.application = applicationParam;
        // Each factory here receives the component itself rather than individual providers.
        this.activityInjectorFactory = new ActivityInjectorFactory(this);
        this.splashInjectorFactory = new SplashInjectorFactory(this);
        this.backupSettingsFactory = new BackupSettingsFactory(this);
        this.backupChooseActionFactory = new BackupChooseActionFactory(this);
        this.backupCreateFactory = new BackupCreateFactory(this);
        this.backupRestoreFactory = new BackupRestoreFactory(this);
        this.backupWorkerFactory = new BackupWorkerFactory(this);
        this.backupServiceFactory = new BackupServiceFactory(this);
        this.exchangeSettingsFactory = new ExchangeSettingsFactory(this);
        this.exchangeListFactory = new ExchangeListFactory(this);
        this.exchangesFactory = new ExchangesFactory(this);
        this.exchangeEditFactory = new ExchangeEditFactory(this);
        this.exchangeAddFactory = new ExchangeAddFactory(this);
        // InstanceFactory wraps the given object and returns it on every get().
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // The context comes from applicationProvider, so that line must stay above this one.
        this.contextProvider = new CoreServiceProvider(applicationModuleParam, this.applicationProvider, 0);
        // Must be assigned before any of the four clients that are built from it.
        this.interceptorProvider = new InterceptorProvider(apiModuleParam, 2);
        // cachedClientProvider is used only by norveRoApiProvider. Every other API below except
        // book-ticker and insight goes through clientProvider, built later from the same
        // interceptorProvider.
        this.cachedClientProvider = new RetrofitServiceProvider(apiModuleParam, this.contextProvider, this.interceptorProvider, 20);
        // dataModuleParam and settings2ModuleParam are both DataModule, and exchangeModuleParam
        // and walletSettingsModuleParam are both UrlModule. Only the caller's argument
        // order decides which instance feeds which provider, and swapping them still compiles.
        this.jsonProvider = DoubleCheck.provider(new MiscServiceProvider(dataModuleParam));
        // Takes the Gson provider, so jsonProvider has to be assigned first; every Retrofit
        // service below depends on this converter in turn.
        this.converterFactoryProvider = DoubleCheck.provider(new ConfigProvider(dataModuleParam, this.jsonProvider));
        // The only service built on cachedClientProvider rather than clientProvider.
        this.norveRoApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.cachedClientProvider, this.converterFactoryProvider, 5));
        // Starts from contextProvider, whereas the database and storage providers below start from
        // applicationProvider.
        this.localPreferencesProvider = DoubleCheck.provider(new CoreServiceProvider(applicationModuleParam, this.contextProvider, 5));
        // Built on settings2ModuleParam and the preferences above; assigned before the pager,
        // which is its first consumer.
        this.settingsRepositoryProvider = DoubleCheck.provider(new ConfigProvider(settings2ModuleParam, this.localPreferencesProvider, null));
        // The pager combines the Coinmarketcap service with settings and comes from
        // walletSettingsModuleParam.
        this.norveRoRepositoryProvider = DoubleCheck.provider(new RepositoryFactoryProvider(walletSettingsModuleParam, this.norveRoApiProvider, this.settingsRepositoryProvider));
        // Cached, so each later consumer of appDatabaseProvider gets the same database object.
        this.appDatabaseProvider = DoubleCheck.provider(new CoreServiceProvider(applicationModuleParam, this.applicationProvider, 1));
        // CombinedFactory yields a NorveRoRepository here with trailing 0; the same class with 1,
        // 2 and 3 fills the OneCoin, Settings and Wallet view-model fields, so the field type
        // alone records which product each number gives.
        this.marketDataSourceProvider = new CombinedFactory(this.norveRoApiProvider, this.settingsRepositoryProvider, this.appDatabaseProvider, 0);
        // Not cached here; four repositories and exchangeConnectionsModelProvider read it.
        this.contextResourcesProvider = new SingleDependencyFactory(this.contextProvider, 3);
        // Both storage providers start from applicationProvider and differ only in the trailing
        // number and their declared types.
        this.walletStorageProvider = DoubleCheck.provider(new CoreServiceProvider(applicationModuleParam, this.applicationProvider, 2));
        this.transactionStorageProvider = DoubleCheck.provider(new CoreServiceProvider(applicationModuleParam, this.applicationProvider, 3));
        // Needs both storage providers above, which is why it follows them.
        this.storageRepositoryProvider = DoubleCheck.provider(new RepositoryFactoryProvider(settings2ModuleParam, this.walletStorageProvider, this.transactionStorageProvider, 1));
        // Built from exchangeModuleParam over storageRepositoryProvider; the currency repository,
        // cmc interactor, edit-wallet and fiat-currency interactors all receive it.
        this.configRepositoryProvider = DoubleCheck.provider(new ConfigProvider(exchangeModuleParam, this.storageRepositoryProvider));
        // Takes six providers, including configRepositoryProvider, so it can only come after all
        // of them are assigned.
        this.currencyRepositoryProvider = DoubleCheck.provider(new ComposedServiceProvider(settings2ModuleParam, this.norveRoApiProvider, this.contextResourcesProvider, this.appDatabaseProvider, this.settingsRepositoryProvider, this.jsonProvider, this.configRepositoryProvider));
        // This single interactor instance backs the Norvero, FiatCurrency and Shared view model
        // providers, so all three see the same object.
        this.cmcInteractorProvider = DoubleCheck.provider(new RepositoryProvider(tickerModuleParam, this.norveRoRepositoryProvider, this.marketDataSourceProvider, this.appDatabaseProvider, this.settingsRepositoryProvider, this.currencyRepositoryProvider, this.configRepositoryProvider, 0));
        // Like the other view-model providers here, this one is unscoped: each get() yields a new
        // NorveroViewModel over the shared interactor.
        this.norveroModelProvider = new SingleDependencyFactory(this.cmcInteractorProvider, 2);
        // Built from the logging interceptor alone. Since this provider is not cached, each cached
        // API below holds whatever client it got on its own first request; no single client is
        // kept here across APIs.
        this.clientProvider = new ConfigProvider(apiModuleParam, this.interceptorProvider);
        // The rate API is the first consumer of clientProvider, so clientProvider must be assigned
        // on the line above.
        this.rateApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 7));
        // A different InteractorFactory constructor from the one addressInteractorProvider uses:
        // this one begins with the module and returns the rate repository.
        this.rateRepositoryProvider = DoubleCheck.provider(new InteractorFactory(settings2ModuleParam, this.rateApiProvider, this.contextResourcesProvider, this.settingsRepositoryProvider));
        // Needs the rate repository from the line above, together with settings and currency.
        this.oneCoinModelProvider = new CombinedFactory(this.settingsRepositoryProvider, this.rateRepositoryProvider, this.currencyRepositoryProvider, 1);
        this.bookTickerInterceptorProvider = DoubleCheck.provider(new InterceptorProvider(apiModuleParam, 0));
        // Adds the book-ticker route interceptor to the shared logging interceptor; only
        // bookTickerApiProvider uses this client.
        this.bookTickerClientProvider = new RetrofitServiceProvider(apiModuleParam, this.interceptorProvider, this.bookTickerInterceptorProvider, 21);
        // This service and the insight service are the only APIs on routed clients; both are
        // passed first in chainRepositoryProvider's list.
        this.bookTickerApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.bookTickerClientProvider, this.converterFactoryProvider, 2));
        this.insightInterceptorProvider = DoubleCheck.provider(new InterceptorProvider(apiModuleParam, 1));
        // Same pattern as the book-ticker client, with the insight route interceptor in place of
        // the book-ticker one.
        this.insightClientProvider = new RetrofitServiceProvider(apiModuleParam, this.interceptorProvider, this.insightInterceptorProvider, 22);
        this.insightApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.insightClientProvider, this.converterFactoryProvider, 14));
        // From here to rpcApiProvider every API uses clientProvider and the shared converter; only
        // the trailing number differs. Keep each number with its field's declared service type,
        // since nothing else here records which service it selects.
        this.gatewayApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 10));
        this.historyApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 11));
        this.feeApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 9));
        this.blockApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 3));
        this.balanceApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 4));
        this.statsApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 28));
        // One of four APIs built by ChainApiProvider instead of RetrofitServiceProvider; its
        // trailing numbers, 0 to 3, belong to that class, not to RetrofitServiceProvider's.
        this.rippleApiProvider = DoubleCheck.provider(new ChainApiProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 2));
        this.explorerApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 8));
        this.accountApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 0));
        this.stellarApiProvider = DoubleCheck.provider(new ChainApiProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 1));
        this.tezosApiProvider = DoubleCheck.provider(new ChainApiProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 3));
        this.assetApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 27));
        this.tokenApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 19));
        this.mempoolApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 15));
        this.transactionApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 23));
        this.searchApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 29));
        this.addressApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 1));
        this.ledgerApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 13));
        this.nodeApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 16));
        this.wavesApiProvider = DoubleCheck.provider(new ChainApiProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 0));
        this.contractApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 6));
        this.utxoApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 24));
        this.validatorApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 25));
        this.stakingApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 18));
        this.networkApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 26));
        this.indexerApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 12));
        this.rpcApiProvider = DoubleCheck.provider(new RetrofitServiceProvider(apiModuleParam, this.clientProvider, this.converterFactoryProvider, 17));
        // All 29 API providers are passed in one positional list between the database and
        // contextResourcesProvider. Adding an API means adding its provider here and to
        // ExplorerServiceProvider's own parameter list.
        this.chainRepositoryProvider = DoubleCheck.provider(new ExplorerServiceProvider(settings2ModuleParam, this.appDatabaseProvider, this.bookTickerApiProvider, this.insightApiProvider, this.gatewayApiProvider, this.historyApiProvider, this.feeApiProvider, this.blockApiProvider, this.balanceApiProvider, this.statsApiProvider, this.rippleApiProvider, this.explorerApiProvider, this.accountApiProvider, this.stellarApiProvider, this.tezosApiProvider, this.assetApiProvider, this.tokenApiProvider, this.mempoolApiProvider, this.transactionApiProvider, this.searchApiProvider, this.addressApiProvider, this.ledgerApiProvider, this.nodeApiProvider, this.wavesApiProvider, this.contractApiProvider, this.utxoApiProvider, this.validatorApiProvider, this.stakingApiProvider, this.networkApiProvider, this.indexerApiProvider, this.rpcApiProvider, this.contextResourcesProvider, this.storageRepositoryProvider, this.jsonProvider));
        // Starts from applicationProvider like the other CoreServiceProvider bindings, with
        // trailing 4.
        this.exchangeStorageProvider = DoubleCheck.provider(new CoreServiceProvider(applicationModuleParam, this.applicationProvider, 4));
        // Needs the database and context resources, both assigned earlier; the address and
        // analytics interactors below depend on it.
        this.exchangeConnectionRepositoryProvider = DoubleCheck.provider(new RepositoryFactoryProvider(settings2ModuleParam, this.appDatabaseProvider, this.contextResourcesProvider, 0));
        // This InteractorFactory constructor takes four providers and trailing 0, and returns an
        // AddressInteractor; the same class with trailing 1 fills brineTixModelProvider.
        this.addressInteractorProvider = new InteractorFactory(this.chainRepositoryProvider, this.exchangeStorageProvider, this.settingsRepositoryProvider, this.exchangeConnectionRepositoryProvider, 0);
        // Passes the same five repositories, in the same order, that the analytics fragment
        // injector uses to build its own AnalyticsInteractor.
        this.analyticsInteractorProvider = new AnalyticsInteractorFactory(this.chainRepositoryProvider, this.settingsRepositoryProvider, this.rateRepositoryProvider, this.exchangeConnectionRepositoryProvider, this.currencyRepositoryProvider);
        // Starts from contextProvider, like localPreferencesProvider, but through a separate
        // cache.
        this.contextHelperProvider = DoubleCheck.provider(new SingleDependencyFactory(this.contextProvider, 0));
        // Built from the rate repository alone; many later providers depend on it.
        this.rateCoinInteractorProvider = DoubleCheck.provider(new AnalyticsProvider(tickerModuleParam, this.rateRepositoryProvider, 1));
        // Seven inputs, including the two non-cached interactor providers above.
        this.walletListModelProvider = new ComposedServiceProvider(this.chainRepositoryProvider, this.rateRepositoryProvider, this.addressInteractorProvider, this.analyticsInteractorProvider, this.contextHelperProvider, this.exchangeConnectionRepositoryProvider, this.rateCoinInteractorProvider);
        // The edit-wallet interactor is a singleton. It is used by brineTixModelProvider and by
        // the wallet-edit fragment's direct construction.
        this.editWalletInteractorProvider = DoubleCheck.provider(new ExchangeRepositoryProvider(tickerModuleParam, this.chainRepositoryProvider, this.currencyRepositoryProvider, this.rateRepositoryProvider, this.exchangeConnectionRepositoryProvider, this.configRepositoryProvider));
        // MiscServiceProvider with the application module gives the analytics tracker; with
        // dataModuleParam it gives Gson, as above.
        this.analyticsStorageProvider = DoubleCheck.provider(new MiscServiceProvider(applicationModuleParam));
        // AnalyticsProvider with trailing 0 gives this interactor from the tracker; with trailing
        // 1 it gives the rate-coin interactor from the rate repository.
        this.firebaseAnalyticsInteractorProvider = DoubleCheck.provider(new AnalyticsProvider(tickerModuleParam, this.analyticsStorageProvider, 0));
        // Needs both the cached edit-wallet interactor and the firebase interactor, so it must
        // follow them.
        this.brineTixModelProvider = new InteractorFactory(this.chainRepositoryProvider, this.editWalletInteractorProvider, this.firebaseAnalyticsInteractorProvider, this.rateCoinInteractorProvider, 1);
        // Uses the same RepositoryProvider class as cmcInteractorProvider, but with trailing 1 and
        // a different set of six providers.
        this.fiatCurrencyInteractorProvider = DoubleCheck.provider(new RepositoryProvider(tickerModuleParam, this.settingsRepositoryProvider, this.currencyRepositoryProvider, this.storageRepositoryProvider, this.exchangeConnectionRepositoryProvider, this.chainRepositoryProvider, this.configRepositoryProvider, 1));
        // Menu-item factories handed to the settings view model; the menu items themselves get
        // injected through their own subcomponents.
        BackupSettingsMenuItem_Factory backupMenuItemFactory = BackupSettingsMenuItem_Factory.create();
        ExchangeConnectionsSettingsMenuItem_Factory exchangeMenuItemFactory = ExchangeConnectionsSettingsMenuItem_Factory.create();
        // Takes the cached fiat-currency interactor plus both menu-item factories.
        this.settingsModelProvider = new CombinedFactory(this.fiatCurrencyInteractorProvider, backupMenuItemFactory, exchangeMenuItemFactory, 2);
        // FiatCurrencyViewModel shares the cmcInteractor singleton with Norvero and Shared, and
        // shares the fiat-currency interactor singleton with SettingsViewModel.
        this.fiatCurrencyModelProvider = new DualDependencyFactory(this.fiatCurrencyInteractorProvider, this.cmcInteractorProvider, 1);
        // Wraps the non-cached analyticsInteractorProvider.
        this.analyticsModelProvider = new SingleDependencyFactory(this.analyticsInteractorProvider, 1);
        // Takes the non-cached address interactor and the two cached interactors.
        this.walletModelProvider = new CombinedFactory(this.addressInteractorProvider, this.rateCoinInteractorProvider, this.firebaseAnalyticsInteractorProvider, 3);
        // Pairs settings with the shared cmc interactor.
        this.sharedModelProvider = new DualDependencyFactory(this.settingsRepositoryProvider, this.cmcInteractorProvider, 0);
        // Pairs the chain repository with a non-cached address interactor.
        this.txDetailsModelProvider = new DualDependencyFactory(this.chainRepositoryProvider, this.addressInteractorProvider, 2);
        // These three factories feed viewModelFactory; the exchange-connection injectors also
        // build their own view models directly from the same providers.
        this.exchangeConnectionsModelProvider = ExchangeConnectionsViewModel_Factory.create(this.exchangeConnectionRepositoryProvider, this.contextHelperProvider, this.contextResourcesProvider, this.rateCoinInteractorProvider, this.rateRepositoryProvider);
        this.exchangeConnectionEditModelProvider = ExchangeConnectionEditViewModel_Factory.create(this.exchangeConnectionRepositoryProvider, this.rateCoinInteractorProvider, this.rateRepositoryProvider);
        this.exchangeConnectionAddModelProvider = ExchangeConnectionAddViewModel_Factory.create(this.exchangeConnectionRepositoryProvider, this.rateCoinInteractorProvider, this.rateRepositoryProvider);
        // The lambda captures the constructor's application; DoubleCheck runs it once and returns
        // that repository on every later get().
        this.pinCodeRepositoryProvider = DoubleCheck.provider(() -> new PinCodeRepository(applicationParam));
    }

    /**
     * Turns an ExchangeConnectionAddFragment into its injector; same create-then-inject pattern as
     * the other subcomponent factories.
     */
    public final class ExchangeConnectionAddSubcomponentFactory implements ExchangeConnectionsModule_ExchangeConnectionAddFragment.ExchangeConnectionAddFragmentSubcomponent.Factory {

        public ExchangeConnectionAddSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<ExchangeConnectionAddFragment> create(final ExchangeConnectionAddFragment instance) {
            // Rejects a null fragment with NullPointerException before building the injector.
            Objects.requireNonNull(instance);
            return new ExchangeConnectionAddSubcomponentImpl(instance);
        }
    }

    public final class ExchangeConnectionAddSubcomponentImpl implements ExchangeConnectionsModule_ExchangeConnectionAddFragment.ExchangeConnectionAddFragmentSubcomponent {

        public ExchangeConnectionAddSubcomponentImpl(ExchangeConnectionAddFragment instance) {

        }

        @Override
        public void inject(ExchangeConnectionAddFragment fragment) {
            // Uses the application-level map, not the activity's fragment map, so nested lookups
            // from this fragment resolve only the types createInjectorMap binds.
            fragment.androidInjector = AppComponent.this.createInjectorMap();
            // A fresh PortfolioViewModelFactory each time, over a newly built provider map.
            fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            AppComponent component = AppComponent.this;
            // Built directly from the three cached providers, so this view model is a different
            // instance from any that exchangeConnectionAddModelProvider supplies through
            // viewModelFactory.
            ExchangeConnectionAddFragment_MembersInjector.injectConnectionAddViewModel(fragment,
                    new ExchangeConnectionAddViewModel(component.exchangeConnectionRepositoryProvider.get(), component.rateCoinInteractorProvider.get(), component.rateRepositoryProvider.get()));
        }
    }

    public final class ExchangeConnectionEditSubcomponentFactory implements ExchangeConnectionsModule_ExchangeConnectionEditFragment.ExchangeConnectionEditFragmentSubcomponent.Factory {

        public ExchangeConnectionEditSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<ExchangeConnectionEditFragment> create(final ExchangeConnectionEditFragment instance) {
            Objects.requireNonNull(instance);
            return new ExchangeConnectionEditSubcomponentImpl(instance);
        }
    }

    public final class ExchangeConnectionEditSubcomponentImpl implements ExchangeConnectionsModule_ExchangeConnectionEditFragment.ExchangeConnectionEditFragmentSubcomponent {

        public ExchangeConnectionEditSubcomponentImpl(ExchangeConnectionEditFragment instance) {

        }

        @Override
        public void inject(ExchangeConnectionEditFragment fragment) {
            fragment.androidInjector = AppComponent.this.createInjectorMap();
            fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            AppComponent component = AppComponent.this;
            // Same three inputs as exchangeConnectionEditModelProvider, yet a separate instance
            // from any that provider gives viewModelFactory.
            ExchangeConnectionEditFragment_MembersInjector.injectConnectionEditViewModel(fragment,
                    new ExchangeConnectionEditViewModel(component.exchangeConnectionRepositoryProvider.get(), component.rateCoinInteractorProvider.get(), component.rateRepositoryProvider.get()));
        }
    }

    public final class ExchangesSubcomponentFactory implements ExchangeConnectionsModule_Excnahges.ExchangesSubcomponent.Factory {

        public ExchangesSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        /**
         * Takes Object; a non-Exchanges argument fails the cast with ClassCastException before the
         * null check is reached.
         */
        @Override
        public AndroidInjector create(final Object params) {
            Exchanges instance = (Exchanges) params;
            Objects.requireNonNull(instance);
            return new ExchangesSubcomponentImpl(instance);
        }
    }

    public final class ExchangesSubcomponentImpl implements ExchangeConnectionsModule_Excnahges.ExchangesSubcomponent {

        public ExchangesSubcomponentImpl(Exchanges instance) {

        }

        /**
         * The Exchanges instance gets no fields set.
         */
        @Override
        public void inject(Object exchanges) {
        }
    }

    public final class ExchangeConnectionsListSubcomponentFactory implements ExchangeConnectionsModule_ExchangeConnectionsSettingsFragment.ExchangeConnectionsListFragmentSubcomponent.Factory {

        public ExchangeConnectionsListSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<ExchangeConnectionsListFragment> create(final ExchangeConnectionsListFragment instance) {
            Objects.requireNonNull(instance);
            return new ExchangeConnectionsListSubcomponentImpl(instance);
        }
    }

    public final class ExchangeConnectionsListSubcomponentImpl implements ExchangeConnectionsModule_ExchangeConnectionsSettingsFragment.ExchangeConnectionsListFragmentSubcomponent {

        public ExchangeConnectionsListSubcomponentImpl(ExchangeConnectionsListFragment instance) {

        }

        @Override
        public void inject(ExchangeConnectionsListFragment fragment) {
            // Like the other exchange and backup injectors, this one gives the fragment the
            // application-level map.
            fragment.androidInjector = AppComponent.this.createInjectorMap();
            fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            AppComponent component = AppComponent.this;
            // The repository and prefs here are the cached instances; only the NetworkChecker
            // below is new for each injection.
            ExchangeConnectionRepository repository = component.exchangeConnectionRepositoryProvider.get();
            PortfolioPrefsImpl contextHelper = component.contextHelperProvider.get();
            AppModule module = component.applicationModule;
            Application app = component.application;
            // The context resources are built here from the application context rather than taken from a provider
            Objects.requireNonNull(module);
            // Throws if the application is null, before its context is read.
            Intrinsics.checkNotNullParameter(app, "application");
            Context applicationContext = app.getApplicationContext();
            // Checks that getApplicationContext returned non-null before the NetworkChecker is
            // built.
            Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
            NetworkChecker resources = new NetworkChecker(applicationContext);
            RateCoinInteractor rateCoinInteractor = component.rateCoinInteractorProvider.get();
            CryptocompareRepository rateRepository = component.rateRepositoryProvider.get();
            // The five arguments match those exchangeConnectionsModelProvider is given, except
            // that the NetworkChecker here is not taken from contextResourcesProvider.
            ExchangeConnectionsListFragment_MembersInjector.injectViewModel(fragment,
                    new ExchangeConnectionsViewModel(repository, contextHelper, resources, rateCoinInteractor, rateRepository));
        }
    }

    public final class ExchangeConnectionsSettingsMenuItemSubcomponentFactory implements ExchangeConnectionsModule_ExchangeConnectionsSettingsMenuItem.ExchangeConnectionsSettingsMenuItemSubcomponent.Factory {

        public ExchangeConnectionsSettingsMenuItemSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<ExchangeConnectionsSettingsMenuItem> create(final ExchangeConnectionsSettingsMenuItem instance) {
            Objects.requireNonNull(instance);
            return new ExchangeConnectionsSettingsMenuItemSubcomponentImpl(instance);
        }
    }

    public final class ExchangeConnectionsSettingsMenuItemSubcomponentImpl implements ExchangeConnectionsModule_ExchangeConnectionsSettingsMenuItem.ExchangeConnectionsSettingsMenuItemSubcomponent {

        public ExchangeConnectionsSettingsMenuItemSubcomponentImpl(ExchangeConnectionsSettingsMenuItem instance) {

        }

        /**
         * The menu item gets no fields set; its factory only null-checks it.
         */
        @Override
        public void inject(ExchangeConnectionsSettingsMenuItem item) {
        }
    }

    public final class BackupServiceSubcomponentFactory implements BackupModule_ContributeBackupService.BackupServiceSubcomponent.Factory {

        public BackupServiceSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<BackupService> create(final BackupService instance) {
            Objects.requireNonNull(instance);
            return new BackupServiceSubcomponentImpl(instance);
        }
    }

    public final class BackupServiceSubcomponentImpl implements BackupModule_ContributeBackupService.BackupServiceSubcomponent {

        public BackupServiceSubcomponentImpl(BackupService instance) {

        }

        /**
         * Sets nothing on the service.
         */
        @Override
        public void inject(BackupService service) {
        }
    }

    public final class BackupWorkerSubcomponentFactory implements BackupModule_ContributeBackupWorker.BackupWorkerSubcomponent.Factory {

        public BackupWorkerSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<BackupWorker> create(final BackupWorker instance) {
            Objects.requireNonNull(instance);
            return new BackupWorkerSubcomponentImpl(instance);
        }
    }

    public final class BackupWorkerSubcomponentImpl implements BackupModule_ContributeBackupWorker.BackupWorkerSubcomponent {

        public BackupWorkerSubcomponentImpl(BackupWorker instance) {

        }

        /**
         * Sets nothing on the worker; BackupWorker objects that carry dependencies are created
         * through their constructor in the backup fragment injectors.
         */
        @Override
        public void inject(BackupWorker worker) {
        }
    }

    public final class BackupRestoreSubcomponentFactory implements BackupModule_ContributeBackupRestoreFragment.BackupRestoreFragmentSubcomponent.Factory {

        public BackupRestoreSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<BackupRestoreFragment> create(final BackupRestoreFragment instance) {
            Objects.requireNonNull(instance);
            return new BackupRestoreSubcomponentImpl(instance);
        }
    }

    public final class BackupRestoreSubcomponentImpl implements BackupModule_ContributeBackupRestoreFragment.BackupRestoreFragmentSubcomponent {

        public BackupRestoreSubcomponentImpl(BackupRestoreFragment instance) {

        }

        @Override
        public void inject(BackupRestoreFragment fragment) {
            fragment.androidInjector = AppComponent.this.createInjectorMap();
            fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            // Builds a new BackupWorker and a new BackupService on each injection.
            // createAnalyticsUseCase makes one AddressInteractor inside its WalletViewModel and
            // createTransactionRepository makes another, so each call creates two separate
            // AddressInteractor objects over the same singletons.
            BackupRestoreFragment_MembersInjector.injectBackupWorker(fragment,
                    new BackupWorker(AppComponent.this.appDatabaseProvider.get(), AppComponent.createAnalyticsUseCase(AppComponent.this),
                            AppComponent.this.chainRepositoryProvider.get(), AppComponent.this.exchangeConnectionRepositoryProvider.get(),
                            AppComponent.this.createTransactionRepository(), AppComponent.this.rateRepositoryProvider.get(), new BackupService()));
        }
    }

    public final class BackupCreateSubcomponentFactory implements BackupModule_ContributeBackupCreateFragment.BackupCreateFragmentSubcomponent.Factory {

        public BackupCreateSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<BackupCreateFragment> create(final BackupCreateFragment instance) {
            Objects.requireNonNull(instance);
            return new BackupCreateSubcomponentImpl(instance);
        }
    }

    public final class BackupCreateSubcomponentImpl implements BackupModule_ContributeBackupCreateFragment.BackupCreateFragmentSubcomponent {

        public BackupCreateSubcomponentImpl(BackupCreateFragment instance) {

        }

        @Override
        public void inject(BackupCreateFragment fragment) {
            fragment.androidInjector = AppComponent.this.createInjectorMap();
            fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            // Same BackupWorker construction as the restore injector, with the same two separate
            // AddressInteractor objects.
            BackupCreateFragment_MembersInjector.injectBackupWorker(fragment,
                    new BackupWorker(AppComponent.this.appDatabaseProvider.get(), AppComponent.createAnalyticsUseCase(AppComponent.this),
                            AppComponent.this.chainRepositoryProvider.get(), AppComponent.this.exchangeConnectionRepositoryProvider.get(),
                            AppComponent.this.createTransactionRepository(), AppComponent.this.rateRepositoryProvider.get(), new BackupService()));
            // A BackupViewModel made here directly, apart from the BackupViewModel_Factory entry
            // in viewModelFactory.
            BackupCreateFragment_MembersInjector.injectViewModel(fragment, new BackupViewModel());
        }
    }

    public final class BackupChooseActionSubcomponentFactory implements BackupModule_ContributeBackupChooseActionFragment.BackupChooseActionFragmentSubcomponent.Factory {

        public BackupChooseActionSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<BackupChooseActionFragment> create(final BackupChooseActionFragment instance) {
            Objects.requireNonNull(instance);
            return new BackupChooseActionSubcomponentImpl(instance);
        }
    }

    public final class BackupChooseActionSubcomponentImpl implements BackupModule_ContributeBackupChooseActionFragment.BackupChooseActionFragmentSubcomponent {

        public BackupChooseActionSubcomponentImpl(BackupChooseActionFragment instance) {

        }

        @Override
        public void inject(BackupChooseActionFragment fragment) {
            fragment.androidInjector = AppComponent.this.createInjectorMap();
            fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            // Besides the two common fields, this fragment gets only the cached firebase
            // interactor.
            BackupChooseActionFragment_MembersInjector.injectFirebaseAnalyticsInteractor(fragment, AppComponent.this.firebaseAnalyticsInteractorProvider.get());
        }
    }

    public final class BackupSettingsMenuItemSubcomponentFactory implements BackupModule_ContributeBackupSettingsMenuItem.BackupSettingsMenuItemSubcomponent.Factory {

        public BackupSettingsMenuItemSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector<BackupSettingsMenuItem> create(final BackupSettingsMenuItem instance) {
            Objects.requireNonNull(instance);
            return new BackupSettingsMenuItemSubcomponentImpl(instance);
        }
    }

    public final class BackupSettingsMenuItemSubcomponentImpl implements BackupModule_ContributeBackupSettingsMenuItem.BackupSettingsMenuItemSubcomponent {

        public BackupSettingsMenuItemSubcomponentImpl(BackupSettingsMenuItem instance) {

        }

        @Override
        public void inject(BackupSettingsMenuItem item) {
        }
    }

    /** The PIN screen activity: its own injector and the view-model factory. */
    public final class EnterPinCodeSubcomponentFactory implements AndroidInjector.Factory {

        @Override
        public AndroidInjector create(Object params) {
            // A non-EnterPinCodeActivity argument throws ClassCastException here.
            EnterPinCodeActivity instance = (EnterPinCodeActivity) params;
            Objects.requireNonNull(instance);
            // The injector keeps no reference to the activity; inject receives the instance again.
            return new EnterPinCodeSubcomponentImpl();
        }
    }

    public final class EnterPinCodeSubcomponentImpl implements AndroidInjector {

        @Override
        public void inject(Object params) {
            EnterPinCodeActivity activity = (EnterPinCodeActivity) params;
            // The PIN activity gets the application-level map, like the splash activity.
            activity.androidInjector = AppComponent.this.createInjectorMap();
            activity.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
        }
    }

    public final class SplashScreenSubcomponentFactory implements AndroidInjector.Factory {

        public SplashScreenSubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector create(Object params) {
            // The cast runs before the null check, so a wrong type fails first with
            // ClassCastException.
            SplashScreenActivity instance = (SplashScreenActivity) params;
            Objects.requireNonNull(instance);
            return new SplashScreenSubcomponentImpl(instance);
        }
    }

    public final class SplashScreenSubcomponentImpl implements AndroidInjector {

        public SplashScreenSubcomponentImpl(SplashScreenActivity instance) {

        }

        @Override
        public void inject(Object params) {
            SplashScreenActivity splashScreenActivity = (SplashScreenActivity) params;
            splashScreenActivity.androidInjector = AppComponent.this.createInjectorMap();
            // Besides the application-level map, the splash activity gets the view-model factory
            // in which SplashScreenViewModel maps to its holder instance.
            splashScreenActivity.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
        }
    }

    public final class AppActivitySubcomponentFactory implements AndroidInjector.Factory {

        public AppActivitySubcomponentFactory(final ActivityInjectorFactory params) {

        }

        @Override
        public AndroidInjector create(Object params) {
            // Casts and null-checks the activity; the injector is built with a null second
            // argument.
            AppActivity instance = (AppActivity) params;
            Objects.requireNonNull(instance);
            return new AppActivitySubcomponentImpl(instance, null);
        }
    }

    /**
     * Activity-level injector: owns the eleven screen-fragment factories and builds the fragment
     * map that extends the application-level entries with them.
     */
    public final class AppActivitySubcomponentImpl implements AndroidInjector {

        public Provider<Object> fragProvider;

        public Provider<Object> norveroViewModelProvider;

        public Provider<Object> oneCoinViewModelProvider;

        public Provider<Object> walletListViewModelProvider;

        public Provider<Object> brineTixViewModelProvider;

        public Provider<Object> settingsViewModelProvider;

        public Provider<Object> fiatCurrencyViewModelProvider;

        public Provider<Object> aboutViewModelProvider;

        public Provider<Object> analyticsViewModelProvider;

        public Provider<Object> walletViewModelProvider;

        public Provider<Object> sharedViewModelProvider;

        /**
         * The field names here do not describe what each field holds; go by the assignments.
         * fragProvider holds NorveroFactory, norveroViewModelProvider holds OneCoinFactory,
         * oneCoinViewModelProvider holds WalletListFactory, and so on up to
         * sharedViewModelProvider, which holds TxDetailsFactory. createFragmentInjectorMap keys
         * each fragment class to the field holding that fragment's factory. Renaming a field, or
         * pointing it at another factory without changing the matching map line, sends a fragment
         * to another fragment's injector. Neither constructor argument is used.
         */
        public AppActivitySubcomponentImpl(AppActivity instance, ActivityInjectorFactory params) {

            // Fragment-specific factories
            fragProvider = new NorveroFactory(this);

            norveroViewModelProvider = new OneCoinFactory(this);

            oneCoinViewModelProvider = new WalletListFactory(this);

            walletListViewModelProvider = new BrineTixFactory(this);

            brineTixViewModelProvider = new SettingsFactory(this);

            settingsViewModelProvider = new FiatFactory(this);

            fiatCurrencyViewModelProvider = new AboutFactory(this);

            aboutViewModelProvider = new PrivacyFactory(this);

            analyticsViewModelProvider = new AnalyticsFactory(this);

            walletViewModelProvider = new WalletFactory(this);

            sharedViewModelProvider = new TxDetailsFactory(this);
        }

        /**
         * Repeats all thirteen component-level factories, adds the eleven screen fragments and the
         * two PIN fragments for 26 entries, and leaves out EnterPinCodeActivity. A new map and
         * DispatchingAndroidInjector are built on every call.
         */
        public final DispatchingAndroidInjector<Object> createFragmentInjectorMap() {
            // The size given is only a capacity hint; the map grows to hold all 26 entries.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(24);
            map.put(AppActivity.class, AppComponent.this.activityInjectorFactory);
            map.put(SplashScreenActivity.class, AppComponent.this.splashInjectorFactory);
            map.put(BackupSettingsMenuItem.class, AppComponent.this.backupSettingsFactory);
            map.put(BackupChooseActionFragment.class, AppComponent.this.backupChooseActionFactory);
            map.put(BackupCreateFragment.class, AppComponent.this.backupCreateFactory);
            map.put(BackupRestoreFragment.class, AppComponent.this.backupRestoreFactory);
            map.put(BackupWorker.class, AppComponent.this.backupWorkerFactory);
            map.put(BackupService.class, AppComponent.this.backupServiceFactory);
            map.put(ExchangeConnectionsSettingsMenuItem.class, AppComponent.this.exchangeSettingsFactory);
            map.put(ExchangeConnectionsListFragment.class, AppComponent.this.exchangeListFactory);
            map.put(Exchanges.class, AppComponent.this.exchangesFactory);
            map.put(ExchangeConnectionEditFragment.class, AppComponent.this.exchangeEditFactory);
            map.put(ExchangeConnectionAddFragment.class, AppComponent.this.exchangeAddFactory);
            map.put(NorveroFragment.class, fragProvider);
            map.put(OneCoinFragment.class, norveroViewModelProvider);
            map.put(WalletListFragment.class, oneCoinViewModelProvider);
            map.put(BrineTixFragment.class, walletListViewModelProvider);
            map.put(SettingsFragment.class, brineTixViewModelProvider);
            map.put(FiatCurrencyFragment.class, settingsViewModelProvider);
            map.put(AboutFragment.class, fiatCurrencyViewModelProvider);
            map.put(DataPrivacyFragment.class, aboutViewModelProvider);
            map.put(AnalyticsFragment.class, analyticsViewModelProvider);
            map.put(WalletFragment.class, walletViewModelProvider);
            map.put(TxDetailsFragment.class, sharedViewModelProvider);
            // Each lookup runs the lambda and gets a new PIN fragment factory; both PIN fragments
            // share that class, which casts to BaseDaggerFragment, so anything keyed here must
            // extend it.
            map.put(CreatePinCodeFragment.class, (Provider<AndroidInjector.Factory>) () -> new PinCodeFragmentSubcomponentFactory());
            map.put(PinCodeSettingsFragment.class, (Provider<AndroidInjector.Factory>) () -> new PinCodeFragmentSubcomponentFactory());
            // The map was just filled, so the unmodifiable branch is always taken here.
            Map classKeyedMap = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // Lookups are by class only; the string-keyed map stays empty.
            Map stringKeyedMap = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(classKeyedMap, stringKeyedMap);
        }

        @Override
        public void inject(Object params) {
            ((AppActivity) params).androidInjector = createFragmentInjectorMap();
            AppComponent.createViewModelFactory(AppComponent.this);
        }

        /** The PIN screens (CreatePinCodeFragment, PinCodeSettingsFragment) on BaseDaggerFragment. */
        public final class PinCodeFragmentSubcomponentFactory implements AndroidInjector.Factory {

            @Override
            public AndroidInjector create(Object params) {
                // Any fragment that is not a BaseDaggerFragment fails this cast.
                BaseDaggerFragment instance = (BaseDaggerFragment) params;
                Objects.requireNonNull(instance);
                return new PinCodeFragmentSubcomponentImpl();
            }
        }

        public final class PinCodeFragmentSubcomponentImpl implements AndroidInjector {

            @Override
            public void inject(Object params) {
                BaseDaggerFragment fragment = (BaseDaggerFragment) params;
                // Sets the injector through DaggerFragment's members injector rather than by a
                // field assignment, handing the PIN fragment this activity's full fragment map.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppActivitySubcomponentImpl.this.createFragmentInjectorMap());
                // The PIN view models in this factory share the single cached PinCodeRepository.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class AboutSubcomponentFactory implements AndroidInjector.Factory {

            public AboutSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                // Casts to AboutFragment; a null fragment is then rejected by requireNonNull.
                AboutFragment instance = (AboutFragment) params;
                Objects.requireNonNull(instance);
                return new AboutSubcomponentImpl(instance);
            }
        }

        public final class AboutSubcomponentImpl implements AndroidInjector {

            public AboutSubcomponentImpl(AboutFragment instance) {

            }

            @Override
            public void inject(Object params) {
                AboutFragment fragment = (AboutFragment) params;
                // Fragments under the activity get the activity's fragment map again, rebuilt for
                // each one, so their nested lookups see screen fragments too.
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // AboutViewModel is served from its holder instance in this factory.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class AnalyticsSubcomponentFactory implements AndroidInjector.Factory {

            public AnalyticsSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                AnalyticsFragment instance = (AnalyticsFragment) params;
                Objects.requireNonNull(instance);
                return new AnalyticsSubcomponentImpl(instance);
            }
        }

        public final class AnalyticsSubcomponentImpl implements AndroidInjector {

            public AnalyticsSubcomponentImpl(AnalyticsFragment instance) {

            }

            @Override
            public void inject(Object params) {
                AnalyticsFragment fragment = (AnalyticsFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
                AppComponent component = AppComponent.this;
                // Builds the interactor from the same five cached repositories as
                // analyticsInteractorProvider, in the same order, but as its own instance rather
                // than one from that provider.
                fragment.analyticsViewModel = new AnalyticsViewModel(new AnalyticsInteractor(component.chainRepositoryProvider.get(),
                        component.settingsRepositoryProvider.get(), component.rateRepositoryProvider.get(),
                        component.exchangeConnectionRepositoryProvider.get(), component.currencyRepositoryProvider.get()));
            }
        }

        public final class NorveroSubcomponentFactory implements AndroidInjector.Factory {

            public NorveroSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                NorveroFragment instance = (NorveroFragment) params;
                Objects.requireNonNull(instance);
                return new NorveroSubcomponentImpl(instance);
            }
        }

        public final class NorveroSubcomponentImpl implements AndroidInjector {

            public NorveroSubcomponentImpl(NorveroFragment instance) {

            }

            @Override
            public void inject(Object params) {
                NorveroFragment fragment = (NorveroFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // The fragment gets only the two common fields; its view model must come through
                // viewModelFactory, where NorveroViewModel maps to norveroModelProvider.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class DataPrivacySubcomponentFactory implements AndroidInjector.Factory {

            public DataPrivacySubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                DataPrivacyFragment instance = (DataPrivacyFragment) params;
                Objects.requireNonNull(instance);
                return new DataPrivacySubcomponentImpl(instance);
            }
        }

        public final class DataPrivacySubcomponentImpl implements AndroidInjector {

            public DataPrivacySubcomponentImpl(DataPrivacyFragment instance) {

            }

            @Override
            public void inject(Object params) {
                DataPrivacyFragment fragment = (DataPrivacyFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // Only the two common fields are set.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class FiatCurrencySubcomponentFactory implements AndroidInjector.Factory {

            public FiatCurrencySubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                FiatCurrencyFragment instance = (FiatCurrencyFragment) params;
                Objects.requireNonNull(instance);
                return new FiatCurrencySubcomponentImpl(instance);
            }
        }

        public final class FiatCurrencySubcomponentImpl implements AndroidInjector {

            public FiatCurrencySubcomponentImpl(FiatCurrencyFragment instance) {

            }

            @Override
            public void inject(Object params) {
                FiatCurrencyFragment fragment = (FiatCurrencyFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // FiatCurrencyViewModel is available only through viewModelFactory.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class OneCoinSubcomponentFactory implements AndroidInjector.Factory {

            public OneCoinSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                OneCoinFragment instance = (OneCoinFragment) params;
                Objects.requireNonNull(instance);
                return new OneCoinSubcomponentImpl(instance);
            }
        }

        public final class OneCoinSubcomponentImpl implements AndroidInjector {

            public OneCoinSubcomponentImpl(OneCoinFragment instance) {

            }

            @Override
            public void inject(Object params) {
                OneCoinFragment fragment = (OneCoinFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // OneCoinViewModel is available only through viewModelFactory.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class SettingsSubcomponentFactory implements AndroidInjector.Factory {

            public SettingsSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                SettingsFragment instance = (SettingsFragment) params;
                Objects.requireNonNull(instance);
                return new SettingsSubcomponentImpl(instance);
            }
        }

        public final class SettingsSubcomponentImpl implements AndroidInjector {

            public SettingsSubcomponentImpl(SettingsFragment instance) {

            }

            @Override
            public void inject(Object params) {
                SettingsFragment fragment = (SettingsFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // SettingsViewModel is available only through viewModelFactory, built with both
                // menu-item factories.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class TxDetailsSubcomponentFactory implements AndroidInjector.Factory {

            public TxDetailsSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                TxDetailsFragment instance = (TxDetailsFragment) params;
                Objects.requireNonNull(instance);
                return new TxDetailsSubcomponentImpl(instance);
            }
        }

        public final class TxDetailsSubcomponentImpl implements AndroidInjector {

            public TxDetailsSubcomponentImpl(TxDetailsFragment instance) {

            }

            @Override
            public void inject(Object params) {
                TxDetailsFragment fragment = (TxDetailsFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // TxDetailsViewModel is available only through viewModelFactory.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class BrineTixSubcomponentFactory implements AndroidInjector.Factory {

            public BrineTixSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                // Casts to BrineTixFragment; the injector built below keeps nothing of it.
                BrineTixFragment instance = (BrineTixFragment) params;
                Objects.requireNonNull(instance);
                return new BrineTixSubcomponentImpl(instance);
            }
        }

        public final class BrineTixSubcomponentImpl implements AndroidInjector {

            public BrineTixSubcomponentImpl(BrineTixFragment instance) {

            }

            @Override
            public void inject(Object params) {
                BrineTixFragment fragment = (BrineTixFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
                AppComponent component = AppComponent.this;
                // A new BrineTixViewModel is built per injection over the shared singletons. It
                // is separate from the one brineTixModelProvider supplies to viewModelFactory.
                fragment.brineTixViewModel = new BrineTixViewModel(component.chainRepositoryProvider.get(),
                        component.editWalletInteractorProvider.get(), component.firebaseAnalyticsInteractorProvider.get(),
                        component.rateCoinInteractorProvider.get());
            }
        }

        public final class WalletListSubcomponentFactory implements AndroidInjector.Factory {

            public WalletListSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                WalletListFragment instance = (WalletListFragment) params;
                Objects.requireNonNull(instance);
                return new WalletListSubcomponentImpl(instance);
            }
        }

        public final class WalletListSubcomponentImpl implements AndroidInjector {

            public WalletListSubcomponentImpl(WalletListFragment instance) {

            }

            @Override
            public void inject(Object params) {
                WalletListFragment fragment = (WalletListFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // WalletListViewModel is available only through viewModelFactory.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }

        public final class WalletSubcomponentFactory implements AndroidInjector.Factory {

            public WalletSubcomponentFactory(final ActivityInjectorFactory params) {

            }

            @Override
            public AndroidInjector create(Object params) {
                WalletFragment instance = (WalletFragment) params;
                Objects.requireNonNull(instance);
                return new WalletSubcomponentImpl(instance);
            }
        }

        public final class WalletSubcomponentImpl implements AndroidInjector {

            public WalletSubcomponentImpl(WalletFragment instance) {

            }

            @Override
            public void inject(Object params) {
                WalletFragment fragment = (WalletFragment) params;
                fragment.androidInjector = AppActivitySubcomponentImpl.this.createFragmentInjectorMap();
                // WalletViewModel is available only through viewModelFactory, not set on the
                // fragment directly.
                fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
            }
        }
    }

    /**
     * Maps 19 view-model classes to providers and wraps them in a PortfolioViewModelFactory. The
     * map is rebuilt on every call from the component's fields, so it must be called after the
     * constructor; a field still null would be stored as a null value.
     */
    public static PortfolioViewModelFactory createViewModelFactory(AppComponent instance) {
        // Throws NullPointerException before any field of a null component is read.
        Objects.requireNonNull(instance);
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(16);
        // Splash and About use shared holder instances that take nothing from this component.
        map.put(SplashScreenViewModel.class, SplashScreenViewModelFactory.Holder.INSTANCE);
        map.put(NorveroViewModel.class, instance.norveroModelProvider);
        map.put(OneCoinViewModel.class, instance.oneCoinModelProvider);
        map.put(WalletListViewModel.class, instance.walletListModelProvider);
        map.put(BrineTixViewModel.class, instance.brineTixModelProvider);
        map.put(SettingsViewModel.class, instance.settingsModelProvider);
        map.put(FiatCurrencyViewModel.class, instance.fiatCurrencyModelProvider);
        map.put(AboutViewModel.class, AboutViewModelFactory.Holder.INSTANCE);
        map.put(AnalyticsViewModel.class, instance.analyticsModelProvider);
        map.put(WalletViewModel.class, instance.walletModelProvider);
        map.put(SharedViewModel.class, instance.sharedModelProvider);
        map.put(TxDetailsViewModel.class, instance.txDetailsModelProvider);
        // BackupViewModel_Factory.create() takes no arguments, so this entry needs no component
        // field.
        map.put(BackupViewModel.class, BackupViewModel_Factory.create());
        map.put(ExchangeConnectionsViewModel.class, instance.exchangeConnectionsModelProvider);
        map.put(ExchangeConnectionEditViewModel.class, instance.exchangeConnectionEditModelProvider);
        map.put(ExchangeConnectionAddViewModel.class, instance.exchangeConnectionAddModelProvider);
        // Each get() on these three lambdas builds a new PIN view model over the one cached
        // PinCodeRepository.
        map.put(EnterPinCodeViewModel.class, (Provider<EnterPinCodeViewModel>) () -> new EnterPinCodeViewModel(instance.pinCodeRepositoryProvider.get()));
        map.put(CreatePinCodeViewModel.class, (Provider<CreatePinCodeViewModel>) () -> new CreatePinCodeViewModel(instance.pinCodeRepositoryProvider.get()));
        map.put(PinCodeSettingsViewModel.class, (Provider<PinCodeSettingsViewModel>) () -> new PinCodeSettingsViewModel(instance.pinCodeRepositoryProvider.get()));
        // Always the unmodifiable branch, since the map was just filled.
        Map providers = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        return new PortfolioViewModelFactory(providers);
    }

    /**
     * Returns a WalletViewModel despite its name; both backup injectors pass it as BackupWorker's
     * second argument. A new view model and, through createTransactionRepository, a new
     * AddressInteractor are made on each call.
     */
    public static WalletViewModel createAnalyticsUseCase(AppComponent instance) {
        WalletViewModel viewModel = new WalletViewModel(instance.createTransactionRepository(), instance.rateCoinInteractorProvider.get(), instance.firebaseAnalyticsInteractorProvider.get());
        return viewModel;
    }

    public final AddressInteractor createTransactionRepository() {
        // Same four cached providers, in the same order, as addressInteractorProvider; each call
        // yields a new interactor over them.
        AddressInteractor interactor = new AddressInteractor(chainRepositoryProvider.get(), exchangeStorageProvider.get(), settingsRepositoryProvider.get(), exchangeConnectionRepositoryProvider.get());
        return interactor;
    }

    /**
     * Application-level map with 14 entries: the thirteen component factories plus
     * EnterPinCodeActivity, which only this level binds. The application, both top-level
     * activities and the backup and exchange injectors each receive a newly built instance of it.
     */
    public final DispatchingAndroidInjector<Object> createInjectorMap() {
        // The expected size is a hint; the fourteenth entry simply grows the map.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(13);
        map.put(AppActivity.class, activityInjectorFactory);
        map.put(SplashScreenActivity.class, splashInjectorFactory);
        map.put(BackupSettingsMenuItem.class, backupSettingsFactory);
        map.put(BackupChooseActionFragment.class, backupChooseActionFactory);
        map.put(BackupCreateFragment.class, backupCreateFactory);
        map.put(BackupRestoreFragment.class, backupRestoreFactory);
        map.put(BackupWorker.class, backupWorkerFactory);
        map.put(BackupService.class, backupServiceFactory);
        map.put(ExchangeConnectionsSettingsMenuItem.class, exchangeSettingsFactory);
        map.put(ExchangeConnectionsListFragment.class, exchangeListFactory);
        map.put(Exchanges.class, exchangesFactory);
        map.put(ExchangeConnectionEditFragment.class, exchangeEditFactory);
        map.put(ExchangeConnectionAddFragment.class, exchangeAddFactory);
        // Each lookup builds a new EnterPinCodeSubcomponentFactory.
        map.put(EnterPinCodeActivity.class, (Provider<AndroidInjector.Factory>) () -> new EnterPinCodeSubcomponentFactory());
        Map classKeyedMap = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        Map stringKeyedMap = Collections.emptyMap();
        // A new DispatchingAndroidInjector per call, over the unmodifiable class map and an empty
        // string map.
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedMap, stringKeyedMap);
    }

    /**
     * Entry point at the application level: casts to PortfolioApplication and stores the
     * application-level map on it; any other type fails the cast.
     */
    @Override
    public void inject(Object params) {
        ((PortfolioApplication) params).injector = createInjectorMap();
    }
}
