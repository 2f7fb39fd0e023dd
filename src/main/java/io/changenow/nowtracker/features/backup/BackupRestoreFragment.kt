/*
 * Restores app data from an encrypted backup. It decrypts the bytes held in the shared
 * BackupViewModel with the passphrase the user typed, asks the user to confirm, and passes the
 * JSON to BackupWorker. It then returns to the wallets list. Decryption and restore run on the IO
 * dispatcher, and view and LiveData updates are sent back to the main thread through uiScope.
 * Navigation happens when target is set to PORTFOLIO_SCREEN; the observer turns that into a
 * back-stack pop and then resets target to STAY.
 */
package io.changenow.nowtracker.features.backup

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.BackupRestoreBase
import app.fragment.BaseFragment
import io.changenow.nowtracker.R
import io.changenow.nowtracker.ui.base.AppActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.cryptonode.jncryptor.AES256JNCryptor
import org.cryptonode.jncryptor.CryptorException

class BackupRestoreFragment: BaseFragment() {

    /**
     * Scoped to the activity, so toRestore set by another screen is visible here, and target and
     * passwordValidationFailed are shared with the binding.
     */
    val viewModel: BackupViewModel by activityViewModels()

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope and its other children.
     */
    val job = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    @Inject
    lateinit var backupWorker: BackupWorker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must come from a data-binding layout (tagged root), or this throws.
        val binding = DataBindingUtil.bind<BackupRestoreBase>(view)!!
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // observe target changing and handle navigation
        viewModel.target.observe(viewLifecycleOwner) { target ->
            when (target) {
                BackupScenaryTargets.PORTFOLIO_SCREEN -> {
                    uiScope.launch {
                        navigateToPortfolio()
                        // Resetting to STAY means that when LiveData redelivers its last value to
                        // a new observer, it does not start a second navigation.
                        viewModel.target.value = BackupScenaryTargets.STAY
                    }
                }
                else -> { /* DO NOTHING */ }
            }
        }


        // click on 'restore' button
        binding.restoreButton.setOnClickListener { _ ->
            uiScope.launch {
                // preventing double-click
                binding.restoreButton.isEnabled = false
                // Everything inside this block runs off the main thread. That is why each view or
                // LiveData update is wrapped in its own uiScope.launch, since LiveData setValue
                // must run on the main thread.
                withContext(Dispatchers.IO) {
                    // check password and restoring files
                    try {
                        // try to decrypt
                        val encryptedFile = viewModel.toRestore.value
                        val passwordChars = binding.backupRestoreEnterPassphrase.text.toCharArray()
                        val backupCryptor = AES256JNCryptor()
                        // If the passphrase is wrong or the data is damaged, this throws. Both
                        // catch branches then mark the password as invalid.
                        val decrypted = backupCryptor.decryptData(encryptedFile, passwordChars)
                        val json = decrypted.toString(Charsets.UTF_8)
                        // restoring
                        uiScope.launch {
                            viewModel.passwordValidationFailed.value = false
                        }
                        // double check restore from user
                        uiScope.launch {
                            // The dialog is only shown, not awaited. The IO block returns at once,
                            // so the button is enabled again while the dialog is still open.
                            val builder = AlertDialog.Builder(context)
                            builder.setMessage("Restoring data from this backup will erase the current data.")
                                .setCancelable(true)
                            builder.setPositiveButton("Continue") { dialog, id ->
                                run {
                                    Toast.makeText(context, getString(R.string.backup_restoring), Toast.LENGTH_SHORT).show()
                                    // go to Portfolio screen with updating wallets info
                                    (requireActivity() as? AppActivity)?.pendingArgs?.put(R.id.navigation_wallets_list, mutableMapOf("1" to true))
                                    // restore using json data
                                    uiScope.launch {
                                        // The toast and the target change wait until restoreJson
                                        // returns, so navigation happens only after the restore
                                        // has finished.
                                        withContext(Dispatchers.IO) {
                                            backupWorker.restoreJson(json)
                                        }
                                        Toast.makeText(context, getString(R.string.backup_restore_done), Toast.LENGTH_SHORT).show()
                                        viewModel.target.value = BackupScenaryTargets.PORTFOLIO_SCREEN
                                    }
                                }
                            }
                            builder.setNegativeButton("Cancel") { dialog, id ->
                                // stay on this screen
                            }
                            val alert = builder.create()
                            alert.show()
                        }
                    } catch (e: CryptorException) {
                        uiScope.launch {
                            viewModel.passwordValidationFailed.value = true
                        }
                    } catch (e: Exception) {
                        uiScope.launch {
                            viewModel.passwordValidationFailed.value = true
                        }
                     }
                }
                // This is reached whether decryption worked or failed, because both exception
                // types are caught inside the IO block.
                binding.restoreButton.isEnabled = true
            }
        }

    }

    /**
     * navigate to PORTFOLIO screen
     */
    private fun navigateToPortfolio() {
        val navController = findNavController()
        // The pop happens only while this fragment is the current destination. With inclusive set
        // to false, the wallets list stays on top of the stack.
        navController.currentDestination?.also { currentScreen ->
            if (currentScreen.id == R.id.backupRestoreFragment) {
                navController.popBackStack(R.id.navigation_wallets_list, false)
            }
        }
    }

    override fun onDestroyView() {
        // Cancels coroutines still running in uiScope, so none of them touches a destroyed view.
        // The parent job stays active, so a recreated view can launch new work.
        job.cancelChildren()
        super.onDestroyView()
    }

    override fun layoutId(): Int = R.layout.backup_restore_fragment

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int? {
        return R.string.backup_screen_title
    }

    override fun isNavBarShowed(): Boolean = false

    override fun isOverlapToolbar(): Boolean = true

}
