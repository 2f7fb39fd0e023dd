/*
 * Fills one row of the exchange connection list. It binds the record to the data-bound layout,
 * shows the icon of the exchange plugin matching the record's type, and passes row taps and
 * sync-icon taps to the two callbacks supplied by the adapter.
 */
package io.changenow.nowtracker.features.exchangeconnections

import androidx.recyclerview.widget.RecyclerView
import app.binding.ExchangeConnectionRowBase
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges

class ExchangeConnectionRowViewHolder(private val binding: ExchangeConnectionRowBase,
                                      private val callbackOpen: (ExchangeConnectionRoom) -> Unit,
                                      private val callbackSync: (ExchangeConnectionRoom) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * If Exchanges.plugins has no entry for the record's exchangeType, the logo image is left as
     * it was.
     */
    fun bind(entity: ExchangeConnectionRoom, fullList: List<ExchangeConnectionRoom>,
             position: Int) {

        //Bind exchange connection model to layout
        binding.setExchangeConnection(entity)

        (Exchanges.plugins[entity.exchangeType] as BaseExchangePlugin<*, *>?)?.let { exchangePlugin ->
            binding.itemExchangeConnectionsRowLogo.setImageResource(exchangePlugin.icon)
        }

        //Bind item and sync icon click listeners
        binding.root.setOnClickListener { callbackOpen?.invoke(entity) }
        // The sync icon has its own listener, so tapping it calls callbackSync with this row's
        // record instead of callbackOpen.
        binding.icExchangeConnectionSyncIcon.setOnClickListener { callbackSync?.invoke(entity) }
    }
}
