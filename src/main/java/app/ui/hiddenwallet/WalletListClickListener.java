/*
 * Opens the add-wallet screen when its view is clicked, by calling openAddWallet on the fragment
 * captured at construction.
 */
package app.ui.hiddenwallet;

import android.view.View;

import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WalletListClickListener implements View.OnClickListener {
    // Every variant handles the click the same way.
    public final int variant;
    public final WalletListFragment $fragment;

    public WalletListClickListener(WalletListFragment walletListFragment, int i) {
        this.variant = i;
        this.$fragment = walletListFragment;
    }

    @Override
    public final void onClick(View view) {
        WalletListFragment walletListFragment = this.$fragment;
        int requestCode = WalletListFragment.requestCode;
        // A null fragment throws here, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(walletListFragment, "this$0");
        walletListFragment.openAddWallet();
    }
}
