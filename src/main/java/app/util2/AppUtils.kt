/*
 * Gathers stateless helpers: null-aware comparison and checks, parsing of scaled numeric strings,
 * appending, coroutine and executor wrappers, geometry math, opening a link in a Chrome Custom Tab
 * or a browser, currency symbols and short debug strings. Most are inline, so their bodies are
 * copied into callers.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import io.changenow.nowtracker.R
import java.math.BigInteger
import java.math.MathContext
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedByContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import timber.log.Timber
import kotlin.math.hypot
import kotlin.math.pow

object AppUtils {

    /**
     * Identical references, including two nulls, compare equal; otherwise null sorts first, so
     * (null, "a") gives -1 and ("a", null) gives 1.
     */
    inline fun <T : Comparable<*>> compareNullsFirst(a: T?, b: T?): Int = when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }

    /**
     * Throws IllegalStateException naming the class, e.g. "java.lang.String must be set" for
     * String::class.java.
     */
    inline fun <T> requireSet(reference: T?, type: Class<T>) {
        if (reference == null) {
            throw IllegalStateException("${type.canonicalName} must be set")
        }
    }

    /**
     * A null value or any string containing "null" gives 0f; otherwise ("12345", 2) gives 123.45f,
     * and non-numeric text throws NumberFormatException.
     */
    inline fun parseScaledFloat(value: String?, fraction: Int) =
        when {
            value?.contains("null") == true -> 0f
            else -> value?.toFloat()?.div(10.0.pow(fraction).toFloat()) ?: 0f
        }

    /**
     * Null is read as "0"; the text goes through BigDecimal, so malformed input throws
     * NumberFormatException.
     */
    inline fun parseFloatOrZero(value: String?) = (value ?: "0").toBigDecimal().toFloat()

    inline fun <T> requireNonNullWithMessage(
        reference: T,
        errorMessageTemplate: String,
        type: Any?
    ): T = reference ?: run {
        // The template is checked only on the null path and must hold exactly one "%s"; indexOf
        // equalling lastIndexOf rules out a second one.
        require("%s" in errorMessageTemplate) { "errorMessageTemplate has no format specifiers" }
        require(errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")) {
            "errorMessageTemplate has more than one format specifier"
        }
        // type must be a Class: ("%s missing", String::class.java) throws
        // NullPointerException("java.lang.String missing").
        throw NullPointerException(
            errorMessageTemplate.replace("%s", (type as Class<*>).canonicalName!!)
        )
    }

    /**
     * A given transform wins; a null element matches CharSequence? and Appendable.append(null)
     * writes "null"; other types use toString().
     */
    inline fun <T> Appendable.appendElement(element: T, noinline transform: ((T) -> CharSequence)?) {
        when {
            transform != null -> append(transform(element))
            element is CharSequence? -> append(element)
            element is Char -> append(element)
            else -> append(element.toString())
        }
    }

    /**
     * No dispatcher is applied; the body starts only when the returned continuation is resumed
     * with Unit.
     */
    inline fun <T, R> (suspend R.() -> T).createCoroutine(
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

    /**
     * percent 0 gives firstNumber and 1 gives lastNumber, e.g. lerp(10, 20, 0.25) = 12.5; values
     * outside 0..1 extrapolate, with no clamping.
     */
    inline fun lerp(firstNumber: Float, lastNumber: Float, percent: Float): Float =
        firstNumber * (1 - percent) + lastNumber * percent

    // An executor made from a dispatcher gives that dispatcher back instead of a new wrapper
    inline fun Executor.toDispatcher(): CoroutineDispatcher? =
        asCoroutineDispatcher()

    fun addSuppressedException(
        e: Throwable,
        exception: Throwable
    ) {
        // Throwable.addSuppressed throws IllegalArgumentException when given itself, so the
        // identity check skips that case.
        if (e !== exception) e.addSuppressed(exception)
    }

    inline fun getSimpleClassName(obj: Any): String = obj::class.java.simpleName

    /**
     * Drops the first two characters, parses the rest as hex and moves the decimal point scale
     * places left, so ("0x64", 2) gives 1.0f.
     */
    inline fun String.hexToFloat(scale: Int): Float =
        BigInteger(substring(2), 16)
            .toBigDecimal(scale, MathContext.UNLIMITED)
            .toFloat()

    fun distance(x1: Float, y1: Float, x2: Float, y2: Float) = hypot(x2 - x1, y2 - y1).toFloat()

    /**
     * Returns without opening anything when no activity handles browsable http links; otherwise
     * opens uri in a Custom Tab if Chrome exposes the Custom Tabs service, else with a plain VIEW
     * intent.
     */
    fun openInCustomTabOrBrowser(context: Context, uri: Uri) {
        val pm = context.packageManager
        val activityIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.fromParts(
                /* scheme = */ "http",
                /* ssp = */ "",
                /* fragment = */ null
            )
        }

        val resolvedActivityList = pm.queryIntentActivities(
            /* intent = */ activityIntent,
            /* flags = */ 0
        )

        if (resolvedActivityList.size == 0) {
            Timber.w("getCustomTabsPackages size == 0")
            return
        }

        val serviceIntent =
            Intent("android.support.customtabs.action.CustomTabsService")

        // Only com.android.chrome is queried, so other browsers' Custom Tabs services are not
        // used.
        val chromeCustomTabPackageNames =
            serviceIntent
                .apply {
                    setPackage("com.android.chrome")
                }.let {
                    context.packageManager.queryIntentServices(
                        /* intent = */ it,
                        /* flags = */ 0
                    )
                }

        if (!chromeCustomTabPackageNames.isEmpty()) {
            Intent(Intent.ACTION_VIEW).apply {
                // OR with -0x1000000 sets the alpha byte to FF, so the toolbar color is always
                // opaque.
                val colorInt = ContextCompat.getColor(context, R.color.colorPrimary)?.or(-0x1000000)
                val darkColorInt = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                // A SESSION extra, even with a null binder, marks the intent as a Custom Tab
                // request without a session.
                if (!hasExtra("android.support.customtabs.extra.SESSION")) putExtras(
                    Bundle().apply {
                        putBinder("android.support.customtabs.extra.SESSION", null)
                    }
                )
                putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                putExtras(
                    Bundle().apply {
                        if (colorInt != null) {
                            putInt(
                                "android.support.customtabs.extra.TOOLBAR_COLOR",
                                colorInt
                            )
                        }
                        if (darkColorInt != null) {
                            putInt(
                                "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR",
                                darkColorInt
                            )
                        }
                    }
                )
                putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                // NEW_TASK lets the activity start from a non-activity context such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = uri
                ContextCompat.startActivity(context, this, null)
            }
        } else {
            Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addCategory(Intent.CATEGORY_BROWSABLE)
                context.startActivity(this)
            }
        }
    }

    /**
     * Locale.ROOT keeps uppercasing independent of the device locale; unknown codes give an empty
     * string.
     */
    fun currencySymbol(code: String): String =
        when (code.uppercase(Locale.ROOT)) {
            "USD" -> "$"
            "GBP" -> "£"
            "EUR" -> "€"
            "CNY", "JPY" -> "¥"
            "RUB" -> "₽"
            "HKD" -> "元"
            "SEK" -> "kr"
            "INR" -> "₹"
            "PKR" -> "₨"
            else -> ""
        }

    /**
     * Keeps targetChars / 2 characters from each end around "...", so a 64-char hash with target
     * 10 becomes 13 characters; an odd target 7 keeps 3 and 3.
     */
    fun abbreviateHash(hash: String, targetChars: Int): String =
        if (hash.length <= targetChars) hash
        else hash.take(targetChars / 2) + "...".plus(hash.takeLast(targetChars / 2))

    /**
     * identityHashCode(null) is 0, so null gives "0".
     */
    inline fun identityHexString(obj: Any?) =
        Integer.toHexString(System.identityHashCode(obj))

    /**
     * Returns this receiver when it has no interceptor to hand it to.
     */
    fun <T> Continuation<T>.intercepted(): Continuation<T> =
        interceptedByContext()

    /**
     * Uses toString, falling back to the class name if that throws, each suffixed with the
     * identity hash; a failing fallback is rethrown.
     */
    fun <T> Continuation<T>.toDebugString(): String =
        when (this) {
            else -> runCatching {
                "$this@${identityHexString(this)}"
            }.recoverCatching {
                "${this::class.java.name}@${identityHexString(this)}"
            }.getOrThrow()
        }
}
