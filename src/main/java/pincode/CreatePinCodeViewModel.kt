package pincode

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.changenow.nowtracker.R

/** Creates the PIN: it is typed, then typed again to confirm. */
class CreatePinCodeViewModel(private val pinCodeRepository: PinCodeRepository) : ViewModel() {
    /** RESULT_OK once the PIN is stored. */
    val resultData = MutableLiveData<ActivityResult>()

    /** A message (string resource) for a confirmation that did not match. */
    val errorData = MutableLiveData<Int>()
    val pinDots = MutableLiveData<PinDotState>()
    private val entered = StringBuilder()
    private var firstPin: String? = null

    /**
     * Takes one key (an empty value erases the last digit). A full first PIN waits for the
     * confirmation; a matching one is stored, a different one is reported and the cycle starts over.
     */
    fun createPinCyclic(key: String) {
        if (key.isEmpty()) {
            if (entered.isNotEmpty()) entered.setLength(entered.length - 1)
        } else {
            entered.append(key)
        }
        pinDots.value = PinDotState.typed(entered.length % PIN_CODE_LENGTH)
        if (key.isEmpty() || entered.length < PIN_CODE_LENGTH) return
        val pin = entered.toString()
        entered.clear()
        val first = firstPin
        firstPin = if (first == null) pin else null
        when {
            first == null -> return
            first == pin -> {
                pinCodeRepository.savePinCode(pin)
                resultData.value = ActivityResult(Activity.RESULT_OK, null)
            }
            else -> {
                pinDots.value = PinDotState.ERROR
                errorData.value = R.string.pin_code_mismatch
            }
        }
    }
}
