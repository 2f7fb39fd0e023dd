/*
 * Forwards observed fiat currency data from the fragment into its adapter, with one class serving
 * two observers chosen by kind. The adapter is read from the fragment on every change rather than
 * kept here.
 */
package app.fiat;

import androidx.lifecycle.Observer;

import io.changenow.nowtracker.ui.screens.fiat_currency.FiatCurrencyFragment;

import java.util.List;

public final class FiatCurrencyObserver implements Observer
{
    public final int                   kind;
    public final FiatCurrencyFragment  fragment;

    /**
     * The kind must match the value type it will observe: 0 for a String name, and any other value
     * for a List, or the cast in onChanged throws a ClassCastException.
     */
    public FiatCurrencyObserver(FiatCurrencyFragment fragment, int kind)
    {
        this.kind     = kind;
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object object)
    {
        switch (kind)
        {
            case 0:
            {
                // selected currency name changed
                FiatCurrencyAdapter adapter = fragment.fiatCurrencyAdapter;
                adapter.setSelectedFiatName((String)object);
                return;
            }
            default:
            {
                // currency list changed
                FiatCurrencyAdapter adapter = fragment.fiatCurrencyAdapter;
                adapter.setFiatCurrencies((List)object);
                return;
            }
        }
    }
}
