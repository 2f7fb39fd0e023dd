/*
 * Lets one raw Provider class build three kinds of object, chosen by the int index fixed at
 * construction. get() switches on the index: 0 and 1 use all four providers. Every other value
 * builds CryptocompareRepository from the first three.
 */
package interactor;

import address.interactor.AddressInteractor;
import address.interactor.FirebaseAnalyticsInteractor;
import address.interactor.RateCoinInteractor;
import analytics.ContextProvider;
import app.brinetix.BrineTixViewModel;
import app.editwallet.EditWalletInteractor;
import app.repository.AddressRepository;
import app.repository.CryptocompareRepository;
import app.settings.SettingsService;
import data.DataModule;
import io.changenow.nowtracker.data.retrofit.service.CryptocompareService;
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository;
import javax.inject.Provider;
import network.NetworkChecker;

/**
 * Provider over four dependencies. With a module it builds the rate repository; with an index it
 * builds 0 the address interactor or 1 the wallet edit view model.
 */
public final class InteractorFactory implements Provider {

    public final int index;
    public final Provider<?> first;
    public final Provider<?> second;
    public final Provider<?> third;
    public final Provider<?> fourth;

    /** The rate repository over the rate API, the connectivity checker and the settings. */
    public InteractorFactory(DataModule module, Provider<?> api, Provider<?> networkChecker, Provider<?> settings) {
        // The module constructor passes null for fourth and index -1, so get() takes the default
        // branch, which never reads fourth.
        this(api, networkChecker, settings, null, -1);
    }

    /**
     * Any index other than 0 or 1 also takes the repository branch.
     */
    public InteractorFactory(Provider<?> first, Provider<?> second, Provider<?> third, Provider<?> fourth, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            // A slot's meaning depends on the index: the second provider must give a
            // ContextProvider for 0 but an EditWalletInteractor for 1. A mismatch throws
            // ClassCastException here.
            case 0: return new AddressInteractor((AddressRepository) first.get(), (ContextProvider) second.get(), (SettingsService) third.get(), (ExchangeConnectionRepository) fourth.get());
            case 1: return new BrineTixViewModel((AddressRepository) first.get(), (EditWalletInteractor) second.get(), (FirebaseAnalyticsInteractor) third.get(), (RateCoinInteractor) fourth.get());
            default: return new CryptocompareRepository((CryptocompareService) first.get(), (NetworkChecker) second.get(), (SettingsService) third.get());
        }
    }
}
