package app.di2;

import api.AlgoExplorerApi;
import api.BinanceDexApi;
import api.BinanceExplorerApi;
import api.BitcoinBlockExplorersApi;
import api.BtcBookApi;
import api.CardanoApi;
import api.CosmosApi;
import api.EosApi;
import api.EthBookApi;
import api.EthplorerApi;
import api.EtherscanApi;
import api.FilfoxApi;
import api.IconApi;
import api.IoGatewayApi;
import api.LskApi;
import api.NeoscanApi;
import api.OmniApi;
import api.OntApi;
import api.PolkadotApi;
import api.PolygonscanApi;
import api.RippleApi;
import api.SolanaApi;
import api.StellarApi;
import api.TerraApi;
import api.TezosApi;
import api.ThetascanApi;
import api.TronscanApi;
import api.VetApi;
import api.WavesApi;
import app.repository.AddressRepository;
import app.repository.RegexResourceLoader;
import data.DataModule;
import io.changenow.nowtracker.data.AppDatabase;
import j7.j_2;
import network.NetworkChecker;
import wa.a_2;

/** Provider for {@link AddressRepository}. */
public final class ExplorerServiceProvider implements a_2 {

    /**
     * Stored but never read by get(). The repository is built from the providers alone.
     */
    public final DataModule module;
    /**
     * Every provider is typed, so get() needs no casts, and a wrong provider type fails at compile
     * time instead of on first use.
     */
    public final a_2<AppDatabase> appDatabaseProvider;
    public final a_2<BtcBookApi> blockBookServiceProvider;
    public final a_2<BitcoinBlockExplorersApi> insightServiceProvider;
    public final a_2<EtherscanApi> etherscanServiceProvider;
    public final a_2<EthplorerApi> ethplorerServiceProvider;
    public final a_2<EthBookApi> ethBookApiProvider;
    public final a_2<BinanceDexApi> bnbBlockexplorerServiceProvider;
    public final a_2<BinanceExplorerApi> bnbTxBlockexplorerServiceProvider;
    public final a_2<OmniApi> usdtExplorerServiceProvider;
    public final a_2<RippleApi> xrpExplorerServiceProvider;
    public final a_2<EosApi> eosExplorerServiceProvider;
    public final a_2<CardanoApi> adaExplorerServiceProvider;
    public final a_2<StellarApi> xlmExplorerServiceProvider;
    public final a_2<TezosApi> xtzExplorerServiceProvider;
    public final a_2<TronscanApi> trxExplorerServiceProvider;
    public final a_2<NeoscanApi> neoExplorerServiceProvider;
    public final a_2<IoGatewayApi> iotaExplorerServiceProvider;
    public final a_2<OntApi> ontExplorerServiceProvider;
    public final a_2<VetApi> vetExplorerServiceProvider;
    public final a_2<AlgoExplorerApi> algoExplorerServiceProvider;
    public final a_2<IconApi> iconExplorerServiceProvider;
    public final a_2<LskApi> liskExplorerServiceProvider;
    public final a_2<WavesApi> wavesExplorerServiceProvider;
    public final a_2<CosmosApi> cosmosExplorerServiceProvider;
    public final a_2<PolkadotApi> polkadotExplorerServiceProvider;
    public final a_2<SolanaApi> solanaExplorerServiceProvider;
    public final a_2<PolygonscanApi> maticExplorerServiceProvider;
    public final a_2<ThetascanApi> thetaExplorerServiceProvider;
    public final a_2<FilfoxApi> filExplorerServiceProvider;
    public final a_2<TerraApi> lunaExplorerServiceProvider;
    /**
     * The last three providers are not explorer APIs. They stay after the explorer list here, in
     * the constructor and in get().
     */
    public final a_2<NetworkChecker> networkUtilsProvider;
    public final a_2<RegexResourceLoader> rawResourceRepositoryProvider;
    public final a_2<j_2> gsonProvider;

    /**
     * Parameters, fields and assignments all follow one order. Adding an explorer means a new
     * parameter, field, assignment, fetch and repository argument, each placed to match. The
     * repository's own parameter order decides where the argument goes.
     */
    public ExplorerServiceProvider(
            DataModule module,
            a_2<AppDatabase> appDatabase,
            a_2<BtcBookApi> blockBookService,
            a_2<BitcoinBlockExplorersApi> insightService,
            a_2<EtherscanApi> etherscanService,
            a_2<EthplorerApi> ethplorerService,
            a_2<EthBookApi> ethBookApi,
            a_2<BinanceDexApi> bnbBlockexplorerService,
            a_2<BinanceExplorerApi> bnbTxBlockexplorerService,
            a_2<OmniApi> usdtExplorerService,
            a_2<RippleApi> xrpExplorerService,
            a_2<EosApi> eosExplorerService,
            a_2<CardanoApi> adaExplorerService,
            a_2<StellarApi> xlmExplorerService,
            a_2<TezosApi> xtzExplorerService,
            a_2<TronscanApi> trxExplorerService,
            a_2<NeoscanApi> neoExplorerService,
            a_2<IoGatewayApi> iotaExplorerService,
            a_2<OntApi> ontExplorerService,
            a_2<VetApi> vetExplorerService,
            a_2<AlgoExplorerApi> algoExplorerService,
            a_2<IconApi> iconExplorerService,
            a_2<LskApi> liskExplorerService,
            a_2<WavesApi> wavesExplorerService,
            a_2<CosmosApi> cosmosExplorerService,
            a_2<PolkadotApi> polkadotExplorerService,
            a_2<SolanaApi> solanaExplorerService,
            a_2<PolygonscanApi> maticExplorerService,
            a_2<ThetascanApi> thetaExplorerService,
            a_2<FilfoxApi> filExplorerService,
            a_2<TerraApi> lunaExplorerService,
            a_2<NetworkChecker> networkUtils,
            a_2<RegexResourceLoader> rawResourceRepository,
            a_2<j_2> gson) {
        // Assignment only. No provider is called here, so a failing dependency only surfaces when
        // get() runs.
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
        this.gsonProvider = gson;
    }

    /**
     * Every call asks each of the 33 providers once and returns a new AddressRepository. Whether
     * the dependencies themselves are shared is up to those providers.
     */
    @Override
    public Object get() {
        // Dependencies are fetched in field order; the constructor takes ethBookApi before ethplorerService
        AppDatabase database = appDatabaseProvider.get();
        BtcBookApi blockBookService = blockBookServiceProvider.get();
        BitcoinBlockExplorersApi insightService = insightServiceProvider.get();
        EtherscanApi etherscanService = etherscanServiceProvider.get();
        // Fetched fifth but passed sixth below. The swap with ethBookApi follows the
        // AddressRepository signature, not this list.
        EthplorerApi ethplorerService = ethplorerServiceProvider.get();
        // Fetched sixth, passed fifth. Reordering these two fetches changes nothing, but
        // reordering the two arguments would.
        EthBookApi ethBookApi = ethBookApiProvider.get();
        BinanceDexApi bnbBlockexplorerService = bnbBlockexplorerServiceProvider.get();
        BinanceExplorerApi bnbTxBlockexplorerService = bnbTxBlockexplorerServiceProvider.get();
        OmniApi usdtExplorerService = usdtExplorerServiceProvider.get();
        RippleApi xrpExplorerService = xrpExplorerServiceProvider.get();
        EosApi eosExplorerService = eosExplorerServiceProvider.get();
        CardanoApi adaExplorerService = adaExplorerServiceProvider.get();
        StellarApi xlmExplorerService = xlmExplorerServiceProvider.get();
        TezosApi xtzExplorerService = xtzExplorerServiceProvider.get();
        TronscanApi trxExplorerService = trxExplorerServiceProvider.get();
        NeoscanApi neoExplorerService = neoExplorerServiceProvider.get();
        IoGatewayApi iotaExplorerService = iotaExplorerServiceProvider.get();
        OntApi ontExplorerService = ontExplorerServiceProvider.get();
        VetApi vetExplorerService = vetExplorerServiceProvider.get();
        AlgoExplorerApi algoExplorerService = algoExplorerServiceProvider.get();
        IconApi iconExplorerService = iconExplorerServiceProvider.get();
        LskApi liskExplorerService = liskExplorerServiceProvider.get();
        WavesApi wavesExplorerService = wavesExplorerServiceProvider.get();
        CosmosApi cosmosExplorerService = cosmosExplorerServiceProvider.get();
        PolkadotApi polkadotExplorerService = polkadotExplorerServiceProvider.get();
        SolanaApi solanaExplorerService = solanaExplorerServiceProvider.get();
        PolygonscanApi maticExplorerService = maticExplorerServiceProvider.get();
        ThetascanApi thetaExplorerService = thetaExplorerServiceProvider.get();
        FilfoxApi filExplorerService = filExplorerServiceProvider.get();
        TerraApi lunaExplorerService = lunaExplorerServiceProvider.get();
        // The network checker, resource loader and j_2 close the list, after all thirty explorer
        // services.
        NetworkChecker networkUtils = networkUtilsProvider.get();
        RegexResourceLoader rawResourceRepository = rawResourceRepositoryProvider.get();
        j_2 gson = gsonProvider.get();
        // Positional call with thirty-three arguments. Each must sit where AddressRepository
        // expects it.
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
