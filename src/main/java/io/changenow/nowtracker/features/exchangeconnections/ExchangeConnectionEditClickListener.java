/*
 * Routes clicks from three controls of the edit-connection screen to one fragment by type: 0 calls
 * the save handler, 1 calls the QR-scan handler, and any other value calls the delete handler.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import android.view.View;

public final class ExchangeConnectionEditClickListener implements View.OnClickListener {
    public final int type;
    public final ExchangeConnectionEditFragment fragment;

    public ExchangeConnectionEditClickListener(ExchangeConnectionEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            this.fragment.onSaveClicked(view);
        } else if (i != 1) {
            this.fragment.onDeleteClicked(view);
        } else {
            this.fragment.onScanQrClicked(view);
        }
    }
}
