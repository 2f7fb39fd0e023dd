/*
 * Settings-screen row that opens the exchange-connections list. bind fills in the row's icon and
 * title and sets a click listener. A click navigates only when the settings screen is the current
 * destination, and only then logs an Amplitude event, so taps made while another screen is showing
 * are ignored.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.findNavController

import com.amplitude.api.Amplitude

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.settings.BaseSettingListItem
import io.changenow.nowtracker.data.model.settings.SettingItems

class ExchangeConnectionsSettingsMenuItem : BaseSettingListItem {

    override fun bind(itemView: View, callback: (SettingItems) -> Unit) {
        itemView.findViewById<ImageView>(R.id.fiat_icon)
            .setImageResource(R.drawable.ic_exchange_connections_menuitem)
        itemView.findViewById<TextView>(R.id.tv_title)
            .text = itemView.context.getString(R.string.exchange_connections_settings_menuitem_text)

        // The listener is set on each bind, which replaces any earlier one on a recycled view.
        itemView.setOnClickListener (::onItemClick)
    }

    private fun onItemClick(itemView: View) {
        if (itemView.findNavController().currentDestination?.id == R.id.navigation_settings) {
            // An empty Bundle is passed because the list screen takes no arguments here.
            itemView.findNavController().navigate(R.id.action_navigation_settings_to_exchangeConnectionsSettingsFragment, Bundle())
            // Logged only after navigating, so the event counts actual openings of the list.
            Amplitude.getInstance().logEvent("ExchangeConnection list open", null)
        }
    }

    /**
     * Creates a new row instance on each call; the second view argument is ignored.
     */
    companion object {
        /** The row's click in its R8-merged form (features.backup.WalletItemClickListener kind 1). */
        fun onItemClick(itemView: View, v: View?) = ExchangeConnectionsSettingsMenuItem().onItemClick(itemView)
    }
}
