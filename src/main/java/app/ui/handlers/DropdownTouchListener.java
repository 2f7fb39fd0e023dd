/*
 * Touch handler that opens a searchable dropdown list for a coin chooser (kind 0) or an exchange
 * chooser (kind 1). On each touch it builds a fresh adapter. Only on ACTION_UP does it inflate the
 * dropdown layout, wire up the RecyclerView and SearchView, and show a focusable PopupWindow near
 * the touch point. It also hooks up a selection listener and a touch listener that dismiss the
 * popup. Every event is consumed.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brinetix.CoinListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.changenow.nowtracker.R;
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges;
import io.changenow.nowtracker.ui.base.custom_view.FieldCoinChooser;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;

import java.util.List;

public final class DropdownTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                FieldCoinChooser fieldCoinChooser = (FieldCoinChooser) target;
                Context context2 = context;

                int defaultFlag = FieldCoinChooser.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(fieldCoinChooser, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$context");
                CoinListAdapter coinListAdapter = new CoinListAdapter();

                // The coin list is read from the view model on every event, not only on release;
                // checkNotNull throws if it has no value yet.
                Object value = fieldCoinChooser.getViewModel().getNorveRoItems().getValue();
                Intrinsics.checkNotNull(value);
                List modelList = (List) value;
                // Kotlin delegated property setter for the adapter's ticker list
                coinListAdapter.setTickers(modelList);

                // Fiat coins are shown only when the loading value is exactly Boolean.TRUE; a null
                // or false value hides them.
                coinListAdapter.setShowFiatCoins(Intrinsics.areEqual(fieldCoinChooser.getViewModel().getLoading().getValue(), Boolean.TRUE));

                CoinListAdapter.CoinFilter coinFilter = coinListAdapter.new CoinFilter();

                coinFilter.filter("");

                // 1 is MotionEvent.ACTION_UP, so the popup opens when the finger lifts, not on the
                // press or during movement.
                if (event.getAction() == 1) {
                    View customView = LayoutInflater.from(context2).inflate(R.layout.dialog_choise_as_dropdown, null);
                    Intrinsics.checkNotNullExpressionValue(customView, "from(context).inflate(\n \u2026       null\n            )");

                    RecyclerView coinsList = (RecyclerView) customView.findViewById(R.id.rv_tck);
                    coinsList.setLayoutManager(new LinearLayoutManager(context2, 1, false));
                    coinsList.setAdapter(coinListAdapter);

                    // Wrapped in a Ref.ObjectRef so the click listener can reach this same
                    // SearchView and expand it when it is tapped.
                    Ref.ObjectRef searchLine = new Ref.ObjectRef<>();
                    searchLine.element = customView.findViewById(R.id.search_tck);
                    ((SearchView) searchLine.element).setOnClickListener(new ViewClickListener(searchLine, 0));

                    ((SearchView) searchLine.element).setOnQueryTextListener(new SearchQueryListener(coinListAdapter));

                    // The popup is WRAP_CONTENT wide and MATCH_PARENT tall, and focusable so the
                    // SearchView can take keyboard input.
                    final PopupWindow popupWindow = new PopupWindow(customView, -2, -1, true);
                    // The offsets place the popup at the touch x and at the touch y minus the
                    // anchor height. With height 120 and touch y 40, the y offset is -80 from the
                    // anchor's bottom, which puts it level with the touch. Gravity 17 is
                    // Gravity.CENTER.
                    popupWindow.showAsDropDown(v, (int) event.getX(), (int) event.getY() - v.getHeight(), 17);
                    customView.setOnTouchListener(new TouchDismissListener(popupWindow, 0));
                    // Picking a coin goes through CoinSelectAction, which is handed both the
                    // chooser and this popup.
                    coinListAdapter.clickListener = new CoinSelectAction(fieldCoinChooser, popupWindow);
                }
                break;
            default:
                context2 = context;
                FieldExchangeChooser fieldExchangeChooser = (FieldExchangeChooser) target;

                defaultFlag = FieldExchangeChooser.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(fieldExchangeChooser, "this$0");
                ExchangeSearchAdapter exchangeListAdapter = new ExchangeSearchAdapter();

                if (event.getAction() == 1) {
                    View customView = LayoutInflater.from(context2).inflate(R.layout.dialog_choise_as_dropdown, null);
                    Intrinsics.checkNotNullExpressionValue(customView, "from(context).inflate(\n \u2026   null\n                )");

                    // Exchanges are copied from the plugin map's values into a list only on
                    // ACTION_UP, unlike coin data, which is loaded on every event.
                    List exchanges = kotlin.collections.CollectionsKt.toList(Exchanges.INSTANCE.getPlugins().values());

                    // Kotlin delegated property setter for the adapter's exchange list
                    exchangeListAdapter.setExchanges(exchanges);

                    RecyclerView coinsList = (RecyclerView) customView.findViewById(R.id.rv_tck);
                    coinsList.setLayoutManager(new LinearLayoutManager(context2, 1, false));
                    coinsList.setAdapter(exchangeListAdapter);

                    Ref.ObjectRef searchLine = new Ref.ObjectRef<>();
                    searchLine.element = customView.findViewById(R.id.search_tck);
                    ((SearchView) searchLine.element).setOnClickListener(new ViewClickListener(searchLine, 1));

                    ((SearchView) searchLine.element).setOnQueryTextListener(new SearchQueryListener2(exchangeListAdapter));

                    // Here both dimensions are WRAP_CONTENT. showAtLocation with gravity 16
                    // (CENTER_VERTICAL) positions the popup within the window of v rather than
                    // below v, using the same touch-based offsets.
                    final PopupWindow popupWindow = new PopupWindow(customView, -2, -2, true);
                    popupWindow.showAtLocation(v, 16, (int) event.getX(),
                            (int) event.getY() - v.getHeight());

                    customView.setOnTouchListener(new TouchDismissListener(popupWindow, 1));
                    exchangeListAdapter.clickListener = new ExchangeSelectAction(fieldExchangeChooser, popupWindow);
                }
        }
        // Returning true consumes every event, so v gets no other touch handling, such as its own
        // click.
        return true;
    }

    /**
     * The two constructors differ only in parameter order, and that order alone selects kind.
     */
    public DropdownTouchListener(FieldCoinChooser target, Context context) {
        this.kind = 0;

        this.target = target;
        this.context = context;
    }

    public DropdownTouchListener(Context context, FieldExchangeChooser target) {
        this.kind = 1;

        this.context = context;
        this.target = target;
    }

    public final int kind;
    public final Context context;
    /**
     * Held as an Object; onTouch casts it to FieldCoinChooser or FieldExchangeChooser according to
     * kind.
     */
    public final Object target;
}
