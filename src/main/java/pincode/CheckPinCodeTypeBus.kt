package pincode

import io.changenow.nowtracker.data.model.pin_code.CheckPinCodeType
import io.reactivex.subjects.BehaviorSubject

/**
 * Hands the check type from the screen that opens the PIN screen to it: the caller emits first,
 * the PIN screen takes the latest value and puts a fresh subject in place.
 */
object CheckPinCodeTypeBus {
    var subject: BehaviorSubject<CheckPinCodeType> = BehaviorSubject.create()
}
