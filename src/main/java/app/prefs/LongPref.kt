/*
 * Exposes one Long SharedPreferences key as a property delegate, reading defaultValue while the
 * key is absent.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPref(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferences.value.getLong(key, defaultValue)

    /**
     * apply() writes to disk asynchronously, though later reads see the new value at once.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
        preferences.value.edit().putLong(key, value).apply()
}
