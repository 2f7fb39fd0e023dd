/*
 * Exposes one nullable String SharedPreferences key as a property delegate, reading defaultValue
 * while the key is absent.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPref(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        preferences.value.getString(key, defaultValue)

    /**
     * A null value removes the key, so the next read returns defaultValue again.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
        preferences.value.edit().putString(key, value).apply()
}
