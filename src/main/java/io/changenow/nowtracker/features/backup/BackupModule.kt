/*
 * Declares the backup feature's fragments, service, worker and settings menu item, and maps
 * BackupViewModel to the ViewModel base type.
 */
package io.changenow.nowtracker.features.backup

import androidx.lifecycle.ViewModel

interface BackupModule {
    fun contributeBackupCreateFragment(): BackupCreateFragment

    fun contributeBackupRestoreFragment(): BackupRestoreFragment

    fun contributeBackupChooseActionFragment(): BackupChooseActionFragment

    fun contributeBackupService(): BackupService

    fun contributeBackupWorker(): BackupWorker

    fun bindBackupViewModel(viewModel: BackupViewModel): ViewModel

    fun contributeBackupSettingsMenuItem(): BackupSettingsMenuItem
}
