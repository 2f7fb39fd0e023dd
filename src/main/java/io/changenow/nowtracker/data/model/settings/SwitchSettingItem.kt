/*
 * Pairs a setting with its on/off state as a settings-list entry.
 */
package io.changenow.nowtracker.data.model.settings

data class SwitchSettingItem(
    val settingItem: SettingItems, val isChecked: Boolean
) : BaseSettingListItem
