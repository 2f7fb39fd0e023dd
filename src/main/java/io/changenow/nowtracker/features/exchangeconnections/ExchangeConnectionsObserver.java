/*
 * Forwards observed changes to the connections list fragment. Type zero casts the value to a List
 * and passes it to onConnectionsChanged. Any other type casts the value to an Integer and passes
 * it to onSyncRequested, so the observed data must match the chosen type.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ExchangeConnectionsObserver implements Observer {
    public final int type;
    public final ExchangeConnectionsListFragment fragment;

    public ExchangeConnectionsObserver(ExchangeConnectionsListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        if (this.type != 0) {
            ExchangeConnectionsListFragment.onSyncRequested(this.fragment, (Integer) it);
        } else {
            ExchangeConnectionsListFragment.onConnectionsChanged(this.fragment, (List) it);
        }
    }
}
