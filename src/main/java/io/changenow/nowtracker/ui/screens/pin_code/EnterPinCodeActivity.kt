/*
 * Runs the full-screen PIN check. The caller's CheckPinCodeType comes in through a shared
 * BehaviorSubject bus, each typed key goes to EnterPinCodeViewModel.checkPinCode, and the activity
 * finishes once resultState becomes SUCCESS. Biometric entry is offered when the repository's
 * tryUseFingerprint returns true. Setting biometricAvailable then shows the keyboard's left
 * auxiliary button and opens the system prompt, whose success goes to successFingerprint. onCreate
 * must set checkType before anything reads it, because onBackPressed branches on it.
 */
package io.changenow.nowtracker.ui.screens.pin_code

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseActivity
import biometric.BiometricHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.pin_code.CheckPinCodeType
import io.changenow.nowtracker.databinding.ActivityEnterPinCodeBinding
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import logging.Logger as AppLogger
import pincode.EnterPinCodeViewModel
import pincode.PinCodeResult

class EnterPinCodeActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var enterPinCodeViewModel: EnterPinCodeViewModel
    private val binding: ActivityEnterPinCodeBinding by viewBinding(ActivityEnterPinCodeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_pin_code)
        enterPinCodeViewModel = ViewModelProvider(this, viewModelFactory).get(EnterPinCodeViewModel::class.java)
        // Take the check type handed over by the caller, then reset the bus for the next one
        if (savedInstanceState == null) {
            // blockingFirst holds the main thread until the bus has a value, so the caller must
            // publish a type before this activity starts. The savedInstanceState guard skips this
            // on recreation: the view model keeps checkType, and by then the bus has already been
            // replaced with an empty subject.
            enterPinCodeViewModel.checkType = enterPinCodeViewModel.checkTypeBus.subject.blockingFirst()
            enterPinCodeViewModel.checkTypeBus.subject.onComplete()
            enterPinCodeViewModel.checkTypeBus.subject = BehaviorSubject.create()
        }

        if (enterPinCodeViewModel.pinCodeRepository.tryUseFingerprint()) {
            enterPinCodeViewModel.biometricAvailable.value = true
        }

        enterPinCodeViewModel.pinCodeState.observe(this, Observer {
            binding.numberKeyboard.showError(it.artifacts)
        })

        enterPinCodeViewModel.pinDots.observe(this, Observer(binding.pinCodeDots::showPinState))

        enterPinCodeViewModel.resultState.observe(this, Observer {
            if (it == PinCodeResult.SUCCESS) finish()
        })

        enterPinCodeViewModel.biometricAvailable.observe(this, Observer {
            if (it) {
                binding.numberKeyboard.leftAuxBtn
                    .visibility = View.VISIBLE
                // The prompt opens each time true is delivered, including when LiveData
                // re-delivers its current value to the new observer after the activity is
                // recreated.
                showBiometricPrompt()
            } else {
                binding.numberKeyboard.leftAuxBtn
                    .visibility = View.GONE
            }
        })

        // Observers only run once the activity is started, so this runs first, and a later true
        // from biometricAvailable still makes the button visible.
        binding.numberKeyboard.leftAuxBtn
            .visibility = View.GONE

        binding.numberKeyboard.setListener {
            enterPinCodeViewModel.checkPinCode(it.value ?: "")
        }
    }

    /**
     * Back is ignored unless the check is for disabling the PIN. In that case it counts as a
     * success, and the resultState observer finishes the activity. super is not called, so the
     * system back action never runs.
     */
    override fun onBackPressed() {
        when (enterPinCodeViewModel.checkType) {
            CheckPinCodeType.DISABLE_CHECK -> enterPinCodeViewModel.resultState.value = PinCodeResult.SUCCESS
            else -> return
        }
    }

    fun showBiometricPrompt() {
        val biometricManager = BiometricManager.from(this)
        // Any status other than BIOMETRIC_SUCCESS is only logged, which leaves the PIN keyboard as
        // the way in.
        when (biometricManager.canAuthenticate(BIOMETRIC_WEAK)) {
            BIOMETRIC_SUCCESS -> {
                BiometricHelper.createBiometricPrompt(
                    this,
                    enterPinCodeViewModel::successFingerprint,
                    ::biometricError
                ).authenticate(BiometricHelper.createPromptInfo(this))
            }
            else -> AppLogger.log("BiometricManager can't authenticate")
        }
    }

    private fun biometricError(error_code: Int) {
        AppLogger.logError("biometricError code=$error_code")
    }
}
