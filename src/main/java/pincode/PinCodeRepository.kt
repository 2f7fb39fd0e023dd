package pincode

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import io.changenow.nowtracker.R
import java.security.MessageDigest

/**
 * The app's PIN and fingerprint setting, kept in the "pin_code" shared preferences. Only a
 * SHA-256 digest of the PIN is stored.
 */
class PinCodeRepository(context: Context) {
    private val appContext = context.applicationContext
    private val preferences = appContext.getSharedPreferences("pin_code", Context.MODE_PRIVATE)

    fun hasPinCode(): Boolean = preferences.contains(KEY_PIN)

    fun isPinCode(pin: String): Boolean = preferences.getString(KEY_PIN, null) == digest(pin)

    /** Stores a new PIN; the fingerprint is turned on with it where the device can use one. */
    fun savePinCode(pin: String) {
        val biometric = BiometricManager.from(appContext).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        preferences.edit().putString(KEY_PIN, digest(pin)).putBoolean(KEY_FINGERPRINT, biometric).apply()
    }

    fun removePinCode() {
        preferences.edit().remove(KEY_PIN).remove(KEY_FINGERPRINT).apply()
    }

    fun isFingerprintEnabled(): Boolean = preferences.getBoolean(KEY_FINGERPRINT, false)

    fun setFingerprintEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_FINGERPRINT, enabled).apply()
    }

    /** Whether the PIN screen offers the fingerprint: a PIN is set and the fingerprint is on. */
    fun tryUseFingerprint(): Boolean = hasPinCode() && isFingerprintEnabled()

    /** The screen shown after unlocking: the app's start screen (no other can be chosen here). */
    fun getStartScreen(): String = appContext.getString(R.string.title_wallets_list)

    private fun digest(pin: String): String =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        const val KEY_PIN = "pin_code"
        const val KEY_FINGERPRINT = "fingerprint_enabled"
    }
}

/** Digits in a PIN (the four PIN dots). */
const val PIN_CODE_LENGTH = 4
