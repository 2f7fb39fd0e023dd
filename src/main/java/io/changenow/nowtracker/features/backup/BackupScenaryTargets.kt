/*
 * Navigation signals for the backup flow; STAY means no pending navigation.
 */
package io.changenow.nowtracker.features.backup

enum class BackupScenaryTargets {
    STAY,
    CREATE_SCREEN,
    RESTORE_SCREEN,
    SETTINGS_SCREEN,
    PORTFOLIO_SCREEN
}
