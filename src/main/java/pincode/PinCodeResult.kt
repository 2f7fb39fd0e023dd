package pincode

/** Outcome of the PIN screen: SUCCESS closes it. */
enum class PinCodeResult {
    SUCCESS,
}
