/*
 * Screen that checks a passphrase pair, builds the backup JSON, encrypts it to a file on an IO
 * thread, and then offers that file through a system share chooser. A click runs
 * onStartBackupClick in uiScope. When sharing returns RESULT_OK, viewModel.target is set to
 * SETTINGS_SCREEN. The target observer turns that into a pop back to settings and then resets the
 * target to STAY. Coroutines still running in uiScope are cancelled when the view is destroyed.
 */
package io.changenow.nowtracker.features.backup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding.BackupCreateBase
import app.fragment.BaseFragment
import io.changenow.nowtracker.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackupCreateFragment : BaseFragment() {
    @Inject
    lateinit var viewModel: BackupViewModel

    @Inject
    lateinit var backupWorker: BackupWorker

    /**
     * Needs at least 8 characters, letters and digits only, with at least one letter and one
     * digit: "abc12345" passes, "abcdefgh" fails (no digit), and "abc-1234" fails (hyphen).
     */
    val passwordRegexStr: String = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$"
    val passwordRegex = Regex(passwordRegexStr)

    /**
     * Parent of every coroutine launched from uiScope, so onDestroyView can cancel them all
     * together.
     */
    val job = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    override fun layoutId(): Int = R.layout.backup_create_fragment

    override fun hasBackArrow(): Boolean = true

    override fun isNavBarShowed(): Boolean = false

    override fun isOverlapToolbar(): Boolean = true

    override fun getToolbarTitle() = R.string.backup_screen_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allows sharing file:// URIs without a FileUriExposedException
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up by reflection; any failure is only printed, so fragment creation
                // continues either way.
                val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the view was not inflated from a layout that has this binding.
        val binding = DataBindingUtil.bind<BackupCreateBase>(view) !!
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.target.observe(viewLifecycleOwner, ::onScenaryTargetChanged)
        binding.buttonCreateBackup.setOnClickListener { onStartBackupClick(binding) }
    }

    override fun onDestroyView() {
        // Cancels only the children, so job stays active and uiScope can launch again if the view
        // is recreated.
        job.cancelChildren()
        super.onDestroyView()
    }

    fun onScenaryTargetChanged(targets: BackupScenaryTargets?) {
        if (targets == BackupScenaryTargets.SETTINGS_SCREEN) {
            val navController = NavHostFragment.findNavController(this)
            // Pops only while this fragment is the current destination, so a late signal cannot
            // pop some other screen.
            if (navController.currentDestination?.id == R.id.backupCreateFragment)
                navController.popBackStack(R.id.navigation_settings, false)
            // Resets the signal so the navigation does not run a second time when the LiveData
            // value is delivered again.
            viewModel.target.value = BackupScenaryTargets.STAY
        }
    }

    private fun onStartBackupClick(binding: BackupCreateBase) {
        uiScope.launch {
            binding.buttonCreateBackup.isEnabled = false
            // Equal texts alone are not enough; the passphrase must also match passwordRegex
            // below.
            val arePasswordsOk: Boolean = binding.backupCreateEditPassphrase.text == binding.backupCreateConfirmPassphrase.text
            val passwordPattern: Boolean = binding.backupCreateEditPassphrase.text.matches(passwordRegex)
            if (arePasswordsOk && passwordPattern) {
                viewModel.passwordValidationFailed.value = false
                var backupFileUri: Uri? = null
                // Building and encrypting run off the main thread; the URI stays null if the
                // fragment has no context.
                withContext(Dispatchers.IO) {
                    val backupJson = backupWorker.buildJson()
                    backupFileUri =
                        this@BackupCreateFragment.context?.let { ctx ->
                            backupWorker
                                .encryptAndSaveBackup(
                                    ctx,
                                    backupJson,
                                    binding.backupCreateEditPassphrase.text
                                )
                        }
                    // Goes back to Main to start the chooser, because this block is running on the
                    // IO dispatcher.
                    uiScope.launch {
                        showSharingDialog(backupFileUri)
                        binding.buttonCreateBackup.isEnabled = true
                    }
                }
            } else {
                viewModel.passwordValidationFailed.value = true
                // Focuses the passphrase field when its pattern fails, and otherwise the
                // confirmation field, since the failure was a mismatch.
                if (!passwordPattern) binding.backupCreateEditPassphrase.requestFocus()
                else binding.backupCreateConfirmPassphrase.requestFocus()
            }
            // Re-enables the button on every path, including failed validation.
            binding.buttonCreateBackup.isEnabled = true
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    val sharePicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSharePickerResult
    )

    fun onSharePickerResult(answer: ActivityResult) {
        // A cancelled share leaves the user on this screen; only RESULT_OK navigates back to
        // settings.
        if (answer.resultCode == Activity.RESULT_OK) {
            viewModel.target.value = BackupScenaryTargets.SETTINGS_SCREEN
            Toast.makeText(
                this@BackupCreateFragment.context,
                getString(R.string.backup_sharing_done),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showSharingDialog(fileUri: Uri?) {
        // A null URI means nothing was saved, so no chooser is shown.
        if (fileUri == null) return
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The MIME type comes from the content resolver for this URI.
            type = context?.contentResolver?.getType(fileUri)
            putExtra(Intent.EXTRA_TEXT, getString(R.string.backup_sharing_message))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.backup_sharing_title))
            putExtra(Intent.EXTRA_STREAM, fileUri)
        }
        sharePicker.launch(Intent.createChooser(shareIntent, "Share"))
    }
}
