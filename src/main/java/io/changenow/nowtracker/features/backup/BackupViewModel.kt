/*
 * Holds shared state for the backup screens: target tells observers whether to open the create or
 * restore screen, toRestore holds backup bytes, and passwordValidationFailed starts as false.
 */
package io.changenow.nowtracker.features.backup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BackupViewModel : ViewModel() {
    val target = MutableLiveData<BackupScenaryTargets>()
    val toRestore = MutableLiveData<ByteArray>()
    val passwordValidationFailed  = MutableLiveData<Boolean>(false)

    fun goCreateBackup() {
        target.value = BackupScenaryTargets.CREATE_SCREEN
    }
    fun goRestoreBackup() {
        target.value = BackupScenaryTargets.RESTORE_SCREEN
    }

}
