/*
 * Lets Gson deserialize JSON into a map from String to RegexItem.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import io.changenow.nowtracker.data.model.RegexItem

class RegexItemMapTypeToken : TypeToken<Map<String, RegexItem>>()
