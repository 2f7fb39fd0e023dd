/*
 * Builds one of three view models from two providers, picked by an index fixed at construction;
 * each get() calls both providers once and casts their results to the types the chosen constructor
 * takes, so a provider of the wrong type fails with ClassCastException.
 */
package shared;

import address.interactor.AddressInteractor;
import address.interactor.CmcInteractor;
import address.interactor.FiatCurrencyInteractor;
import app.fiat.FiatCurrencyViewModel;
import app.repository.AddressRepository;
import app.settings.SettingsService;
import io.changenow.nowtracker.data.PortfolioSource;
import javax.inject.Provider;
import txdetails.TxDetailsViewModel;

/**
 * Provider over two dependencies; {@code index} selects the view model: 0 the shared activity
 * model, 1 the fiat currency model, 2 the transaction details model. Unscoped.
 */
public final class DualDependencyFactory implements Provider {

    public final int index;
    public final Provider<?> first;
    public final Provider<?> second;

    public DualDependencyFactory(Provider<?> first, Provider<?> second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Object get() {
        // Any index other than 0 or 1 falls to the default, so 2 and also a value such as 7 build
        // the transaction details view model.
        switch (index) {
            case 0: return new SharedViewModel((SettingsService) first.get(), (CmcInteractor) second.get());
            // Both dependencies go into a PortfolioSource first, and the view model receives only
            // that source.
            case 1: return new FiatCurrencyViewModel(new PortfolioSource((FiatCurrencyInteractor) first.get(), (CmcInteractor) second.get()));
            default: return new TxDetailsViewModel((AddressRepository) first.get(), (AddressInteractor) second.get());
        }
    }
}
