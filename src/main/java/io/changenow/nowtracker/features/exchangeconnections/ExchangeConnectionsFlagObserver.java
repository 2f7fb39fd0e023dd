/*
 * Forwards each change of an observed value to the connections list fragment, together with the
 * s_2 object and the fragment captured at construction. A nonzero type calls the refreshing
 * update, and zero calls the syncing update.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import androidx.lifecycle.Observer;

import ib.s_2;

public final class ExchangeConnectionsFlagObserver implements Observer {
    public final int type;
    public final s_2 progress;
    public final ExchangeConnectionsListFragment fragment;

    public ExchangeConnectionsFlagObserver(s_2 progress, ExchangeConnectionsListFragment exchangeConnectionsListFragment, int type) {
        this.type = type;
        this.progress = progress;
        this.fragment = exchangeConnectionsListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        int i = this.type;
        if (i != 0) {
            // The value is cast to Boolean, so the observed data must hold a Boolean or null, or
            // the cast throws.
            ExchangeConnectionsListFragment.updateRefreshing(this.progress, this.fragment, (Boolean) it);
        } else {
            ExchangeConnectionsListFragment.updateSyncing(this.progress, this.fragment, (Boolean) it);
        }
    }
}
