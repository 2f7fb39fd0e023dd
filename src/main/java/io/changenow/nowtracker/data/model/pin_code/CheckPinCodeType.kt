package io.changenow.nowtracker.data.model.pin_code

/** Why the PIN is asked for; the caller puts it on the check-type bus before opening the PIN screen. */
enum class CheckPinCodeType {
    /** Unlocking the app: the screen can only be left with the right PIN or fingerprint. */
    ENTER_APP,

    /** Confirming before the PIN check is turned off: going back counts as done. */
    DISABLE_CHECK,
}
