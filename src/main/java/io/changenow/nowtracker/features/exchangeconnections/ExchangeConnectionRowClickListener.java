/*
 * Handles clicks on one row of the connections list. The listener keeps the row's view holder and
 * its connection record from construction. A click goes to the holder's open handler when type is
 * zero and to its sync handler for any nonzero type, and the record is passed along in both cases.
 */
package io.changenow.nowtracker.features.exchangeconnections;

import android.view.View;

import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom;

public final class ExchangeConnectionRowClickListener implements View.OnClickListener {
    public final int type;
    public final ExchangeConnectionRowViewHolder holder;
    public final ExchangeConnectionRoom room;

    public ExchangeConnectionRowClickListener(ExchangeConnectionRowViewHolder holder, ExchangeConnectionRoom exchangeConnectionRoom, int type) {
        this.type = type;
        this.holder = holder;
        this.room = exchangeConnectionRoom;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Only zero selects open, so every other type value ends in a sync.
        if (i != 0) {
            ExchangeConnectionRowViewHolder.onSyncClick(this.holder, this.room, view);
        } else {
            ExchangeConnectionRowViewHolder.onOpenClick(this.holder, this.room, view);
        }
    }
}
