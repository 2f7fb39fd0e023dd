package util

object Strings {
    /** The value's text, as String.valueOf gives it: "null" for null. */
    @JvmStatic
    fun fromValue(value: Any?): String = value.toString()
}
