/*
 * Assembles an AddressRepository from the app database, twenty-nine explorer services, a network
 * checker, a RegexResourceLoader and a Gson instance. The constructor only stores the module and
 * thirty-three typed providers. get resolves each provider exactly once, in declaration order,
 * into a local variable and then passes the locals to the repository constructor. Every call
 * creates a new repository and calls every upstream provider again. The argument order follows the
 * fetch order except for the adjacent Ethplorer and EthBook services.
 */
package app.di2;

import io.changenow.nowtracker.data.retrofit.service.AlgoExplorerService;
import io.changenow.nowtracker.data.retrofit.service.BnbBlockexplorerService;
import io.changenow.nowtracker.data.retrofit.service.BnbTxBlockexplorerService;
import io.changenow.nowtracker.data.retrofit.service.InsightService;
import io.changenow.nowtracker.data.retrofit.service.BlockBookService;
import io.changenow.nowtracker.data.retrofit.service.AdaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.CosmosExplorerService;
import io.changenow.nowtracker.data.retrofit.service.EosExplorerService;
import io.changenow.nowtracker.data.retrofit.service.EthBookService;
import io.changenow.nowtracker.data.retrofit.service.EthplorerService;
import io.changenow.nowtracker.data.retrofit.service.EtherscanService;
import io.changenow.nowtracker.data.retrofit.service.FilExplorerService;
import io.changenow.nowtracker.data.retrofit.service.IconExplorerService;
import io.changenow.nowtracker.data.retrofit.service.IotaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.LiskExplorerService;
import io.changenow.nowtracker.data.retrofit.service.NeoExplorerService;
import io.changenow.nowtracker.data.retrofit.service.UsdtExplorerService;
import io.changenow.nowtracker.data.retrofit.service.OntExplorerService;
import io.changenow.nowtracker.data.retrofit.service.PolkadotExplorerService;
import io.changenow.nowtracker.data.retrofit.service.MaticExplorerService;
import io.changenow.nowtracker.data.retrofit.service.XrpExplorerService;
import io.changenow.nowtracker.data.retrofit.service.SolanaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.XlmExplorerService;
import io.changenow.nowtracker.data.retrofit.service.LunaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.XtzExplorerService;
import io.changenow.nowtracker.data.retrofit.service.ThetaExplorerService;
import io.changenow.nowtracker.data.retrofit.service.TrxExplorerService;
import io.changenow.nowtracker.data.retrofit.service.VetExplorerService;
import io.changenow.nowtracker.data.retrofit.service.WavesExplorerService;
import app.repository.AddressRepository;
import app.repository.RegexResourceLoader;
import data.DataModule;
import io.changenow.nowtracker.data.AppDatabase;
import com.google.gson.Gson;
import network.NetworkChecker;
import javax.inject.Provider;

/** Provider for {@link AddressRepository}. */
public final class ExplorerServiceProvider implements Provider {

    public final DataModule module;
    /**
     * Resolved first in get and passed as the repository's first argument, ahead of every explorer
     * service.
     */
    public final Provider<AppDatabase> appDatabaseProvider;
    /**
     * The twenty-nine explorer service fields run from here down to the Luna field, and get
     * resolves them in this order. A service added here must take the same position in the fields,
     * the constructor parameters, the assignments, the fetch lines and the repository call.
     */
    public final Provider<BlockBookService> blockBookServiceProvider;
    public final Provider<InsightService> insightServiceProvider;
    public final Provider<EtherscanService> etherscanServiceProvider;
    /**
     * Fetched before the EthBook service but passed after it, so moving the two fetch lines alone
     * does not change which repository argument receives which service.
     */
    public final Provider<EthplorerService> ethplorerServiceProvider;
    public final Provider<EthBookService> ethBookApiProvider;
    /**
     * The two BNB fields hold providers of different types, and each fills its own repository
     * argument, so they cannot be swapped.
     */
    public final Provider<BnbBlockexplorerService> bnbBlockexplorerServiceProvider;
    public final Provider<BnbTxBlockexplorerService> bnbTxBlockexplorerServiceProvider;
    public final Provider<UsdtExplorerService> usdtExplorerServiceProvider;
    public final Provider<XrpExplorerService> xrpExplorerServiceProvider;
    public final Provider<EosExplorerService> eosExplorerServiceProvider;
    public final Provider<AdaExplorerService> adaExplorerServiceProvider;
    public final Provider<XlmExplorerService> xlmExplorerServiceProvider;
    public final Provider<XtzExplorerService> xtzExplorerServiceProvider;
    public final Provider<TrxExplorerService> trxExplorerServiceProvider;
    public final Provider<NeoExplorerService> neoExplorerServiceProvider;
    public final Provider<IotaExplorerService> iotaExplorerServiceProvider;
    public final Provider<OntExplorerService> ontExplorerServiceProvider;
    public final Provider<VetExplorerService> vetExplorerServiceProvider;
    public final Provider<AlgoExplorerService> algoExplorerServiceProvider;
    public final Provider<IconExplorerService> iconExplorerServiceProvider;
    public final Provider<LiskExplorerService> liskExplorerServiceProvider;
    public final Provider<WavesExplorerService> wavesExplorerServiceProvider;
    public final Provider<CosmosExplorerService> cosmosExplorerServiceProvider;
    public final Provider<PolkadotExplorerService> polkadotExplorerServiceProvider;
    public final Provider<SolanaExplorerService> solanaExplorerServiceProvider;
    public final Provider<MaticExplorerService> maticExplorerServiceProvider;
    public final Provider<ThetaExplorerService> thetaExplorerServiceProvider;
    public final Provider<FilExplorerService> filExplorerServiceProvider;
    public final Provider<LunaExplorerService> lunaExplorerServiceProvider;
    /**
     * The three shared utilities follow the explorer services in every list in this class. They go
     * to the repository as its last three arguments, in this same order.
     */
    public final Provider<NetworkChecker> networkUtilsProvider;
    /**
     * Holds the RegexResourceLoader provider, whose value becomes the repository's second-to-last
     * argument.
     */
    public final Provider<RegexResourceLoader> rawResourceRepositoryProvider;
    /**
     * Gson is the final repository argument.
     */
    public final Provider<Gson> gsonProvider;

    /**
     * Parameters are generically typed, so passing a provider of the wrong service type is a
     * compile error unless a raw Provider is used. The parameter order mirrors the field order one
     * to one.
     */
    public ExplorerServiceProvider(
            DataModule module,
            Provider<AppDatabase> appDatabase,
            Provider<BlockBookService> blockBookService,
            Provider<InsightService> insightService,
            Provider<EtherscanService> etherscanService,
            Provider<EthplorerService> ethplorerService,
            Provider<EthBookService> ethBookApi,
            Provider<BnbBlockexplorerService> bnbBlockexplorerService,
            Provider<BnbTxBlockexplorerService> bnbTxBlockexplorerService,
            Provider<UsdtExplorerService> usdtExplorerService,
            Provider<XrpExplorerService> xrpExplorerService,
            Provider<EosExplorerService> eosExplorerService,
            Provider<AdaExplorerService> adaExplorerService,
            Provider<XlmExplorerService> xlmExplorerService,
            Provider<XtzExplorerService> xtzExplorerService,
            Provider<TrxExplorerService> trxExplorerService,
            Provider<NeoExplorerService> neoExplorerService,
            Provider<IotaExplorerService> iotaExplorerService,
            Provider<OntExplorerService> ontExplorerService,
            Provider<VetExplorerService> vetExplorerService,
            Provider<AlgoExplorerService> algoExplorerService,
            Provider<IconExplorerService> iconExplorerService,
            Provider<LiskExplorerService> liskExplorerService,
            Provider<WavesExplorerService> wavesExplorerService,
            Provider<CosmosExplorerService> cosmosExplorerService,
            Provider<PolkadotExplorerService> polkadotExplorerService,
            Provider<SolanaExplorerService> solanaExplorerService,
            Provider<MaticExplorerService> maticExplorerService,
            Provider<ThetaExplorerService> thetaExplorerService,
            Provider<FilExplorerService> filExplorerService,
            Provider<LunaExplorerService> lunaExplorerService,
            Provider<NetworkChecker> networkUtils,
            Provider<RegexResourceLoader> rawResourceRepository,
            Provider<Gson> gson) {
        // No provider is invoked during construction, so creating this object never forces a
        // database, service or utility to be built; that cost is paid on each get.
        this.module = module;
        this.appDatabaseProvider = appDatabase;
        this.blockBookServiceProvider = blockBookService;
        this.insightServiceProvider = insightService;
        this.etherscanServiceProvider = etherscanService;
        this.ethplorerServiceProvider = ethplorerService;
        this.ethBookApiProvider = ethBookApi;
        this.bnbBlockexplorerServiceProvider = bnbBlockexplorerService;
        this.bnbTxBlockexplorerServiceProvider = bnbTxBlockexplorerService;
        this.usdtExplorerServiceProvider = usdtExplorerService;
        this.xrpExplorerServiceProvider = xrpExplorerService;
        this.eosExplorerServiceProvider = eosExplorerService;
        this.adaExplorerServiceProvider = adaExplorerService;
        this.xlmExplorerServiceProvider = xlmExplorerService;
        this.xtzExplorerServiceProvider = xtzExplorerService;
        this.trxExplorerServiceProvider = trxExplorerService;
        this.neoExplorerServiceProvider = neoExplorerService;
        this.iotaExplorerServiceProvider = iotaExplorerService;
        this.ontExplorerServiceProvider = ontExplorerService;
        this.vetExplorerServiceProvider = vetExplorerService;
        this.algoExplorerServiceProvider = algoExplorerService;
        this.iconExplorerServiceProvider = iconExplorerService;
        this.liskExplorerServiceProvider = liskExplorerService;
        this.wavesExplorerServiceProvider = wavesExplorerService;
        this.cosmosExplorerServiceProvider = cosmosExplorerService;
        this.polkadotExplorerServiceProvider = polkadotExplorerService;
        this.solanaExplorerServiceProvider = solanaExplorerService;
        this.maticExplorerServiceProvider = maticExplorerService;
        this.thetaExplorerServiceProvider = thetaExplorerService;
        this.filExplorerServiceProvider = filExplorerService;
        this.lunaExplorerServiceProvider = lunaExplorerService;
        this.networkUtilsProvider = networkUtils;
        this.rawResourceRepositoryProvider = rawResourceRepository;
        // Last of the thirty-four assignments. Every field is final and set exactly once, so an
        // instance cannot be rewired after construction.
        this.gsonProvider = gson;
    }

    /**
     * Nothing is cached between calls: each get builds a new AddressRepository, and whether the
     * services inside are shared depends on the upstream providers.
     */
    @Override
    public Object get() {
        // Dependencies are fetched in field order; the constructor takes ethBookApi before ethplorerService
        AppDatabase database = appDatabaseProvider.get();
        // Resolving into typed locals before the constructor call keeps the generic fields free of
        // casts and runs each provider's get exactly once per call, in a fixed order.
        BlockBookService blockBookService = blockBookServiceProvider.get();
        InsightService insightService = insightServiceProvider.get();
        EtherscanService etherscanService = etherscanServiceProvider.get();
        EthplorerService ethplorerService = ethplorerServiceProvider.get();
        EthBookService ethBookApi = ethBookApiProvider.get();
        BnbBlockexplorerService bnbBlockexplorerService = bnbBlockexplorerServiceProvider.get();
        BnbTxBlockexplorerService bnbTxBlockexplorerService = bnbTxBlockexplorerServiceProvider.get();
        UsdtExplorerService usdtExplorerService = usdtExplorerServiceProvider.get();
        XrpExplorerService xrpExplorerService = xrpExplorerServiceProvider.get();
        EosExplorerService eosExplorerService = eosExplorerServiceProvider.get();
        AdaExplorerService adaExplorerService = adaExplorerServiceProvider.get();
        XlmExplorerService xlmExplorerService = xlmExplorerServiceProvider.get();
        XtzExplorerService xtzExplorerService = xtzExplorerServiceProvider.get();
        TrxExplorerService trxExplorerService = trxExplorerServiceProvider.get();
        NeoExplorerService neoExplorerService = neoExplorerServiceProvider.get();
        IotaExplorerService iotaExplorerService = iotaExplorerServiceProvider.get();
        OntExplorerService ontExplorerService = ontExplorerServiceProvider.get();
        VetExplorerService vetExplorerService = vetExplorerServiceProvider.get();
        AlgoExplorerService algoExplorerService = algoExplorerServiceProvider.get();
        IconExplorerService iconExplorerService = iconExplorerServiceProvider.get();
        LiskExplorerService liskExplorerService = liskExplorerServiceProvider.get();
        WavesExplorerService wavesExplorerService = wavesExplorerServiceProvider.get();
        CosmosExplorerService cosmosExplorerService = cosmosExplorerServiceProvider.get();
        PolkadotExplorerService polkadotExplorerService = polkadotExplorerServiceProvider.get();
        SolanaExplorerService solanaExplorerService = solanaExplorerServiceProvider.get();
        MaticExplorerService maticExplorerService = maticExplorerServiceProvider.get();
        ThetaExplorerService thetaExplorerService = thetaExplorerServiceProvider.get();
        FilExplorerService filExplorerService = filExplorerServiceProvider.get();
        // Luna is the last explorer service fetched and the last explorer argument passed,
        // directly before the network checker.
        LunaExplorerService lunaExplorerService = lunaExplorerServiceProvider.get();
        // If any provider in this sequence throws, get propagates the exception and no repository
        // is built; the services already resolved above are dropped.
        NetworkChecker networkUtils = networkUtilsProvider.get();
        RegexResourceLoader rawResourceRepository = rawResourceRepositoryProvider.get();
        Gson gson = gsonProvider.get();
        // Apart from the EthBook and Ethplorer services, which sit fifth and sixth, every argument
        // keeps the position of its fetch line. Both lists hold thirty-three entries and can be
        // compared line by line.
        return new AddressRepository(
                database,
                blockBookService,
                insightService,
                etherscanService,
                ethBookApi,
                ethplorerService,
                bnbBlockexplorerService,
                bnbTxBlockexplorerService,
                usdtExplorerService,
                xrpExplorerService,
                eosExplorerService,
                adaExplorerService,
                xlmExplorerService,
                xtzExplorerService,
                trxExplorerService,
                neoExplorerService,
                iotaExplorerService,
                ontExplorerService,
                vetExplorerService,
                algoExplorerService,
                iconExplorerService,
                liskExplorerService,
                wavesExplorerService,
                cosmosExplorerService,
                polkadotExplorerService,
                solanaExplorerService,
                maticExplorerService,
                thetaExplorerService,
                filExplorerService,
                lunaExplorerService,
                networkUtils,
                rawResourceRepository,
                gson);
    }
}
