/*
 * Provides the settings-list row that opens the backup flow. bind sets the row's icon and title
 * and attaches a click listener, and the companion's onItemClick performs the same navigation for
 * callers that handle the click themselves.
 */
package io.changenow.nowtracker.features.backup

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.settings.BaseSettingListItem
import io.changenow.nowtracker.data.model.settings.SettingItems

class BackupSettingsMenuItem : BaseSettingListItem {

    override fun bind(itemView: View, callback: (SettingItems) -> Unit) {
        itemView.findViewById<ImageView>(R.id.fiat_icon).setImageResource(R.drawable.ic_backup_menuitem)
        itemView.findViewById<TextView>(R.id.tv_title).apply {
            this.text = itemView.context.getString(R.string.backup_settings_menuitem_text)
        }
        itemView.setOnClickListener {
            val navigation = itemView.findNavController()
            val current = navigation.currentDestination
            // Navigates only while the settings screen is the current destination. A repeated tap
            // after the graph has moved on would otherwise ask NavController for an action that
            // the new destination cannot resolve.
            if (current != null && current.id == R.id.navigation_settings) {
                navigation.navigate(R.id.action_navigation_settings_to_backupChooseActionFragment, Bundle())
            }
        }
    }

    companion object {
        /** The menu row's click (WalletItemClickListener kind 0): the same step as the listener above. */
        fun onItemClick(itemView: View, v: View?) {
            val navigation = itemView.findNavController()
            if (navigation.currentDestination?.id == R.id.navigation_settings) {
                navigation.navigate(R.id.action_navigation_settings_to_backupChooseActionFragment, Bundle())
            }
        }
    }
}
