/*
 * Routes clicks from two controls of the add-connection screen to one fragment, using the int type
 * fixed at construction: zero calls the fragment's connect handler, and any nonzero value calls
 * its QR-scan handler.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import android.view.View;

public final class ExchangeConnectionAddClickListener implements View.OnClickListener {
    public final int type;
    public final ExchangeConnectionAddFragment fragment;

    public ExchangeConnectionAddClickListener(ExchangeConnectionAddFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            ExchangeConnectionAddFragment.onScanQrClick(this.fragment, view);
        } else {
            ExchangeConnectionAddFragment.onConnectClick(this.fragment, view);
        }
    }
}
