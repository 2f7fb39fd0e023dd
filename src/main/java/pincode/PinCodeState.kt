package pincode

/** State of the PIN being typed: [artifacts] is true while the marks of a wrong PIN are to be shown. */
class PinCodeState(val artifacts: Boolean)
