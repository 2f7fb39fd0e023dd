package pincode

/** What the four PIN dots show: how many digits are in (FIRST..FOURTH), a wrong PIN, or a finished one. */
enum class PinDotState {
    FIRST, SECOND, THIRD, FOURTH, ERROR, RESULT;

    companion object {
        /** The dots for [count] typed digits; none typed shows them all plain. */
        fun typed(count: Int) = values().getOrElse(count - 1) { RESULT }
    }
}
