package pincode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where the PIN settings screen leads. */
sealed class PinCodeSettingsNavigation {
    /** Choosing the screen shown after unlocking. */
    object SecurityScreen : PinCodeSettingsNavigation()
}

/** State of the PIN settings screen: the PIN and fingerprint switches. */
class PinCodeSettingsViewModel(val pinCodeRepository: PinCodeRepository) : ViewModel() {
    val pinCodeEnabled = MutableLiveData<Boolean>()
    val fingerprintEnabled = MutableLiveData<Boolean>()
    val navigation = MutableLiveData<PinCodeSettingsNavigation>()

    fun getStartScreen(): String = pinCodeRepository.getStartScreen()

    /** Turning the PIN off removes it (and the fingerprint with it). */
    fun setPinCodeEnabled(enabled: Boolean) {
        if (!enabled) pinCodeRepository.removePinCode()
        pinCodeEnabled.value = pinCodeRepository.hasPinCode()
        fingerprintEnabled.value = pinCodeRepository.tryUseFingerprint()
    }

    fun setFingerprintEnabled(enabled: Boolean) {
        pinCodeRepository.setFingerprintEnabled(enabled)
        fingerprintEnabled.value = pinCodeRepository.tryUseFingerprint()
    }
}

/** Loads the stored PIN and fingerprint settings into the screen's state. */
suspend fun PinCodeSettingsViewModel.runPinCodeSettings() {
    val (pinCode, fingerprint) = withContext(Dispatchers.IO) {
        pinCodeRepository.hasPinCode() to pinCodeRepository.tryUseFingerprint()
    }
    pinCodeEnabled.value = pinCode
    fingerprintEnabled.value = fingerprint
}
