/*
 * Forwards a click on a wallet row to an optional selection callback with the WalletItem captured
 * at construction. Each row therefore gets its own listener, tied to that row's item.
 */
package app.ui.hiddenwallet;

import android.view.View;

import io.changenow.nowtracker.data.model.room.WalletItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WalletItemClickListener implements View.OnClickListener {
    // Every variant handles the click the same way.
    public final int variant;
    public final Function1<? super WalletItem, Unit> $onSelect;
    public final WalletItem $walletItem;

    public WalletItemClickListener(Function1<? super WalletItem, Unit> function1, WalletItem walletItem, int i) {
        this.variant = i;
        this.$onSelect = function1;
        this.$walletItem = walletItem;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super WalletItem, Unit> function1 = this.$onSelect;
        WalletItem walletItem = this.$walletItem;
        // A null item throws before the callback runs. A null callback is allowed and makes the
        // click do nothing.
        Intrinsics.checkNotNullParameter(walletItem, "$walletItem");
        if (function1 != null) {
            function1.invoke(walletItem);
        }
    }
}
