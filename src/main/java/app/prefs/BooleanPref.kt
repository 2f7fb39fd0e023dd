/*
 * Exposes one Boolean SharedPreferences key as a property delegate; reads give defaultValue while
 * the key is absent.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPref(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferences.value.getBoolean(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        preferences.value.edit().putBoolean(key, value).run {
            // Commits synchronously, then applies the same editor; setValue returns apply()'s
            // Unit.
            commit()
            apply()
        }
}
