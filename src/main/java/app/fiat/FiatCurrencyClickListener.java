/*
 * Handles a click on one row of the fiat currency list by marking that row's currency name as
 * selected in the shared adapter and passing the row's item to the adapter's item-selected
 * callback.
 */
package app.fiat;

import android.view.View;

import kotlin.jvm.functions.Function1;

import io.changenow.nowtracker.data.model.fiat_currency.BaseFiatCurrencyItem;

public final class FiatCurrencyClickListener implements View.OnClickListener
{
    public final FiatCurrencyAdapter   adapter;
    public final String                name;
    public final BaseFiatCurrencyItem  item;

    /**
     * Fields are fixed here, so each row needs its own listener built with its own name and item.
     */
    public FiatCurrencyClickListener(FiatCurrencyAdapter adapter, String name, BaseFiatCurrencyItem item)
    {
        this.adapter = adapter;
        this.name    = name;
        this.item    = item;
    }

    @Override public final void onClick(View view)
    {
       adapter.notifyDataSetChanged();
       // store the clicked currency as the selected one, then report it to the adapter's listener
       adapter.setSelectedFiatName(name);
       ((Function1) adapter.getOnItemSelected()).invoke(item);
    }
}
