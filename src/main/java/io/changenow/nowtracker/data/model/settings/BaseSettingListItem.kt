/*
 * Rows fill a given view and report clicks through a callback.
 */
package io.changenow.nowtracker.data.model.settings

import android.view.View

interface BaseSettingListItem {
    fun bind(itemView: View, callback: (SettingItems) -> Unit)

}
