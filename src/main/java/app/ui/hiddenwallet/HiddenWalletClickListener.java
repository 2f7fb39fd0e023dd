/*
 * Forwards a click on a hidden-wallet row to an optional selection callback, passing the
 * HiddenWalletRoom captured when the listener was built. Each listener is therefore bound to one
 * row item, and the adapter must build a new one whenever a row shows a different wallet.
 */
package app.ui.hiddenwallet;

import android.view.View;

import io.changenow.nowtracker.data.model.room.HiddenWalletRoom;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenWalletClickListener implements View.OnClickListener {
    // Every variant handles the click the same way.
    public final int variant;
    public final Function1<? super HiddenWalletRoom, Unit> $onSelect;
    public final HiddenWalletRoom $walletItem;

    public HiddenWalletClickListener(Function1<? super HiddenWalletRoom, Unit> function1, HiddenWalletRoom hiddenWalletRoom, int i) {
        this.variant = i;
        this.$onSelect = function1;
        this.$walletItem = hiddenWalletRoom;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super HiddenWalletRoom, Unit> function1 = this.$onSelect;
        HiddenWalletRoom hiddenWalletRoom = this.$walletItem;
        // A null item throws a Kotlin null-check exception before the callback runs. A null
        // callback is allowed and turns the click into a no-op.
        Intrinsics.checkNotNullParameter(hiddenWalletRoom, "$walletItem");
        if (function1 != null) {
            function1.invoke(hiddenWalletRoom);
        }
    }
}
