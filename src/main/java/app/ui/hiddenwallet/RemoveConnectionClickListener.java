/*
 * Handles the confirm button of a remove-connection dialog. It shows a short toast and then asks
 * the fragment's view model to delete the captured wallet item as an exchange connection. The
 * fragment and item are fixed at construction, so each dialog needs its own listener, and the
 * button index passed to onClick is not consulted.
 */
package app.ui.hiddenwallet;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom;
import io.changenow.nowtracker.data.model.room.WalletItem;
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class RemoveConnectionClickListener implements DialogInterface.OnClickListener {
    public final WalletListFragment $fragment;
    public final WalletItem $this_apply;

    public RemoveConnectionClickListener(WalletListFragment walletListFragment, WalletItem walletItem) {
        this.$fragment = walletListFragment;
        this.$this_apply = walletItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WalletListFragment walletListFragment = this.$fragment;
        WalletItem walletItem = this.$this_apply;
        int requestCode = WalletListFragment.requestCode;
        Intrinsics.checkNotNullParameter(walletListFragment, "this$0");
        Intrinsics.checkNotNullParameter(walletItem, "$address");
        // Length 0 is Toast.LENGTH_SHORT, and the toast is shown before the deletion is requested.
        Toast.makeText(walletListFragment.getContext(), "Removing connection", 0).show();
        WalletListViewModel walletListViewModel = walletListFragment.walletListViewModel;
        if (walletListViewModel != null) {
            // The captured item must really be a PositionOnExchangeConnectionRoom; any other
            // WalletItem makes this cast throw ClassCastException and nothing is deleted.
            PositionOnExchangeConnectionRoom connectionRoom = (PositionOnExchangeConnectionRoom) walletItem;
            // The job lives in viewModelScope, not the dialog.
            walletListViewModel.deleteConnection(connectionRoom);
        } else {
            // An unset walletListViewModel throws UninitializedPropertyAccessException here, so no
            // deletion is requested. The throw on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("walletListViewModel");
            throw null;
        }
    }
}
