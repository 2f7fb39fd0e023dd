/*
 * Builds the navigation actions that leave the backup choice screen; each is an
 * ActionOnlyNavDirections carrying only an action id and no arguments, and the private constructor
 * leaves the companion functions as the only entry point.
 */
package io.changenow.nowtracker.features.backup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.changenow.nowtracker.R

public class BackupChooseActionFragmentDirections private constructor() {
  public companion object {
    public fun actionBackupChooseActionFragmentToBackupCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_backupChooseActionFragment_to_backupCreateFragment)

    public fun actionBackupChooseActionFragmentToBackupRestoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_backupChooseActionFragment_to_backupRestoreFragment)
  }
}
