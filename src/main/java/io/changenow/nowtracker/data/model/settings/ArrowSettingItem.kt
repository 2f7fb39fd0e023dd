/*
 * Binds a settings row with an icon, a title and a click handler. Only DATA_PRIVACY, ABOUT,
 * SUPPORT and RATE_US get their own icon and title. Both are chosen from the stored SettingItems
 * value.
 */
package io.changenow.nowtracker.data.model.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.changenow.nowtracker.R

class ArrowSettingItem(private val settingItem: SettingItems) : BaseSettingListItem {
    override fun bind(itemView: View, callback: (SettingItems) -> Unit) {
        // Any other item keeps 0 here, and 0 is what goes to setImageResource.
        var imgRes = 0
        when (this.settingItem) {
            SettingItems.DATA_PRIVACY -> imgRes = R.drawable.ic_data_privacy
            SettingItems.ABOUT -> imgRes = R.drawable.ic_about_app
            SettingItems.SUPPORT -> imgRes = R.drawable.ic_contact_us
            SettingItems.RATE_US -> imgRes = R.drawable.ic_rate_us
            else -> {}
        }
        itemView.findViewById<ImageView>(R.id.fiat_icon).setImageResource(imgRes)
        // Stays empty for items not listed below.
        var title = ""
        when (settingItem) {
            SettingItems.DATA_PRIVACY -> title = itemView.context.getString(R.string.settings_data_privacy_item)
            SettingItems.ABOUT -> title = itemView.context.getString(R.string.settings_about_item)
            SettingItems.SUPPORT -> title = itemView.context.getString(R.string.settings_contact_us_item)
            SettingItems.RATE_US -> title = itemView.context.getString(R.string.settings_contact_rate_us)
            else -> {}
        }
        itemView.findViewById<TextView>(R.id.tv_title).text = title
        // The click sends this row's SettingItems value, so one callback can route every row.
        itemView.setOnClickListener { callback(settingItem) }
    }
}
