/*
 * Lets the user choose between creating and restoring a backup, driven by the target value in the
 * shared BackupViewModel. The observer on target logs an analytics event and then either navigates
 * to the create screen or opens the system file picker. A picked file is read fully into memory
 * and stored in the view model's toRestore before the restore screen opens, so that screen can get
 * the bytes from the same activity-scoped view model.
 */
package io.changenow.nowtracker.features.backup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import address.interactor.FirebaseAnalyticsInteractor
import app.binding.BackupActionsBase
import app.fragment.BaseFragment
import io.changenow.nowtracker.R
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class BackupChooseActionFragment : BaseFragment() {
    val BackupChoiseRestore = "feature_backup_restore_start"
    val BackupChoiseCreate = "feature_backup_create_start"
    /**
     * Scoped to the activity, so the create and restore screens share this instance and its
     * toRestore bytes.
     */
    val viewModel by activityViewModels<BackupViewModel>()
    @Inject
    lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor

    /**
     * Set up in a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    val filePicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result -> if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { data ->
                    val inputStream = context?.contentResolver?.openInputStream(data)
                    // Copies the whole file into memory; if the context or the stream is null,
                    // copyTo is skipped, and an empty array is still stored and navigated with.
                    val bytesOut = ByteArrayOutputStream()
                    inputStream.use { input ->
                        bytesOut.use { out ->
                            input?.copyTo(out)
                        }
                    }
                    viewModel.toRestore.value = bytesOut.toByteArray()
                    navigateToRestore()
                }
            }
        }

private fun navigateToRestore() {
    // Navigates only while this screen is current, because running the action from another
    // destination, such as on a repeated result, would throw.
    findNavController().currentDestination?.let {
        if (it.id == R.id.backupChooseActionFragment)
            findNavController().navigate(
                BackupChooseActionFragmentDirections
                    .actionBackupChooseActionFragmentToBackupRestoreFragment()
            )
    }
}
    private fun runBackupOpenPicker(controller: NavController) {
        Intent(Intent.ACTION_GET_CONTENT).also {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is accepted, so no file type is filtered here.
            it.setType("*/*")
            filePicker.launch(it)
        }
    }

    /**
     * These BaseFragment hooks set this layout, a titled toolbar with a back arrow, no nav bar,
     * and isOverlapToolbar true.
     */
    override fun layoutId(): Int  = R.layout.backup_choose_action_fragment

    override fun getToolbarTitle(): Int? = R.string.backup_screen_title

    override fun hasBackArrow(): Boolean  = true

    override fun isNavBarShowed(): Boolean = false

    override fun isOverlapToolbar(): Boolean  = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must be a data-binding layout (tagged root), or this throws.
        DataBindingUtil.bind<BackupActionsBase>(view)!!.apply {
            setViewModel(this@BackupChooseActionFragment.viewModel)
        }

        // Each CREATE_SCREEN or RESTORE_SCREEN value is handled once and then reset to STAY, so
        // when LiveData redelivers its latest value to a recreated view, the navigation or picker
        // does not run again.
        viewModel.target.observe(viewLifecycleOwner) { targets ->
            val controller = findNavController()
            when (targets) {
                BackupScenaryTargets.CREATE_SCREEN -> {
                    firebaseAnalyticsInteractor.logEvent(BackupChoiseCreate)
                    controller.currentDestination?.let {
                        if (it.id == R.id.backupChooseActionFragment)
                            controller.navigate(
                                BackupChooseActionFragmentDirections
                                    .actionBackupChooseActionFragmentToBackupCreateFragment()
                            )
                    }
                    viewModel.target.value = BackupScenaryTargets.STAY
                }
                BackupScenaryTargets.RESTORE_SCREEN -> {
                    firebaseAnalyticsInteractor.logEvent(BackupChoiseRestore)
                    runBackupOpenPicker(controller)
                    viewModel.target.value = BackupScenaryTargets.STAY
                }
                else -> {}
            }
        }
    }
}
