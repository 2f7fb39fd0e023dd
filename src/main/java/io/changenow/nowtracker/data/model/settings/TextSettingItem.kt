/*
 * Binds a text-style row that is set up only for CLEAR_DATA. It shows an icon and a title in the
 * log-out colour, and hides the bottom line and the right arrow.
 */
package io.changenow.nowtracker.data.model.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.changenow.nowtracker.R
import androidx.core.content.ContextCompat

class TextSettingItem(private val settingItem: SettingItems) : BaseSettingListItem {
    override fun bind(itemView: View, callback: (SettingItems) -> Unit) {
        // Items other than CLEAR_DATA pass 0 as the icon and get an empty title.
        var imgRes = 0
        when (this.settingItem) {
            SettingItems.CLEAR_DATA -> imgRes = R.drawable.ic_clear_data
            else -> {}
        }
        itemView.findViewById<ImageView>(R.id.fiat_icon).setImageResource(imgRes)
        var title = ""
        when (settingItem) {
            SettingItems.CLEAR_DATA -> title = itemView.context.getString(R.string.settings_clear_data_item)
            else -> {}
        }
        itemView.findViewById<TextView>(R.id.tv_title).text = title
        itemView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColor(itemView.context, R.color.textLogOut))
        itemView.setOnClickListener { callback(settingItem) }
        // Only GONE is set here, and the Arrow and Spinner rows never set these views' visibility.
        itemView.findViewById<View>(R.id.ln_btm).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.GONE
    }
}
