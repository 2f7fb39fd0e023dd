/*
 * Routes clicks from several controls of the connections list to one fragment by type: 0 calls
 * onAddButtonClick, 1 calls onInfoButtonClick, 2 calls onInfoClick, and any other value calls
 * openAddConnection.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import android.view.View;

public final class ExchangeConnectionsListClickListener implements View.OnClickListener {
    public final int type;
    public final ExchangeConnectionsListFragment fragment;

    public ExchangeConnectionsListClickListener(ExchangeConnectionsListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            this.fragment.onAddButtonClick(view);
        } else if (i == 1) {
            this.fragment.onInfoButtonClick(view);
        } else if (i != 2) {
            this.fragment.openAddConnection(view);
        } else {
            this.fragment.onInfoClick(view);
        }
    }
}
