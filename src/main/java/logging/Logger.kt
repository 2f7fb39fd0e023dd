package logging

import timber.log.Timber

/** App-wide logger; writes through Timber, whose debug tree PortfolioApplication plants. */
object Logger {

    /** Told by callers about errors they want surfaced beyond the log. */
    fun interface ErrorListener {
        fun onError(error: Throwable)
    }

    @JvmStatic
    val listeners: MutableList<ErrorListener> = mutableListOf()

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    /** [message] is a format string when [args] are given, e.g. `error("failed=%s", e.message)`. */
    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun logError(message: String) = Timber.e(message)

    @JvmStatic
    @JvmOverloads
    fun logError(error: Throwable, message: String? = null) = Timber.e(error, message)
}

fun logE(message: String) = Timber.e(message)

fun Throwable.logE(message: String) = Timber.e(this, message)
