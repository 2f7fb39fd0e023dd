/*
 * Handles a tap on one transaction row by recording in the shared adapter which row is selected,
 * or clearing that choice, and then redrawing every row.
 */
package app.wallet.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectClickListener implements View.OnClickListener {
    public final TxAdapter adapter;
    public final TxViewHolder holder;
    public final int position;

    public SelectClickListener(int i, TxAdapter walletAdapter, TxViewHolder txViewHolder) {
        this.position = i;
        this.adapter = walletAdapter;
        this.holder = txViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        TxAdapter adapter = this.adapter;
        TxViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The first and the last rows cannot be selected
        if (i == 0 || i == adapter.items.size() - 1) {
            return;
        }
        // Tapping an expanded row collapses it, since -1 means no row is selected; any other inner
        // row becomes the selected one, so tapping row 3 sets 3.
        adapter.selectedPosition = holder.getExpanded() ? -1 : i;
        adapter.notifyDataSetChanged();
    }
}
