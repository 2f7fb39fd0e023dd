/*
 * Builds the biometric prompt and its options for the PIN screen; the caller pairs
 * createBiometricPrompt with createPromptInfo to start authentication. Callbacks run on the main
 * thread, success passing no data and an error passing only its code.
 */
package biometric

import android.content.Context
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.changenow.nowtracker.R

/** Builds the system fingerprint prompt of the PIN screen. */
object BiometricHelper {

    fun createBiometricPrompt(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit,
    ): BiometricPrompt = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(activity),
        object : BiometricPrompt.AuthenticationCallback() {
            // A rejected finger calls onAuthenticationFailed, which is not overridden, so the
            // prompt stays open and neither callback runs.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

            // A tap on the PIN button also arrives here, as the negative-button error code.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode)
        },
    )

    /**
     * Weak biometrics are accepted, and because device credentials are not allowed, the negative
     * button text is required.
     */
    fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(context.getString(R.string.biometric_prompt_title))
        .setNegativeButtonText(context.getString(R.string.biometric_prompt_use_pin))
        .setAllowedAuthenticators(BIOMETRIC_WEAK)
        .build()
}
