package pincode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.changenow.nowtracker.data.model.pin_code.CheckPinCodeType

/** Checks the PIN typed on the PIN screen, or a fingerprint, against the stored one. */
class EnterPinCodeViewModel(val pinCodeRepository: PinCodeRepository) : ViewModel() {
    var checkType: CheckPinCodeType = CheckPinCodeType.ENTER_APP
    val checkTypeBus = CheckPinCodeTypeBus
    val biometricAvailable = MutableLiveData<Boolean>()
    val pinCodeState = MutableLiveData<PinCodeState>()
    val resultState = MutableLiveData<PinCodeResult>()
    val pinDots = MutableLiveData<PinDotState>()
    private val entered = StringBuilder()

    /**
     * Takes one key: a digit is added and an empty value erases the last one. The last digit of a
     * PIN checks it: the right one succeeds, a wrong one is marked and typing starts over.
     */
    fun checkPinCode(key: String) {
        if (key.isEmpty()) {
            if (entered.isNotEmpty()) entered.setLength(entered.length - 1)
        } else {
            entered.append(key)
        }
        if (entered.length < PIN_CODE_LENGTH) {
            pinDots.value = PinDotState.typed(entered.length)
            pinCodeState.value = PinCodeState(false)
            return
        }
        val pin = entered.toString()
        entered.clear()
        if (pinCodeRepository.isPinCode(pin)) {
            resultState.value = PinCodeResult.SUCCESS
        } else {
            pinDots.value = PinDotState.ERROR
            pinCodeState.value = PinCodeState(true)
        }
    }

    fun successFingerprint() {
        resultState.value = PinCodeResult.SUCCESS
    }
}
