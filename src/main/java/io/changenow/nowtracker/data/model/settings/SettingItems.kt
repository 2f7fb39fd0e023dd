/*
 * Names each settings entry, and rows pass these to click callbacks.
 */
package io.changenow.nowtracker.data.model.settings

enum class SettingItems{
    DEFAULT_CURRENCY,
    ABOUT,
    SUPPORT,
    RATE_US,
    DATA_PRIVACY,
    CLEAR_DATA
}
