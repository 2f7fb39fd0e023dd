/*
 * Reads app resources: getString resolves an id through the string provider's context, and
 * readRegexs returns the raw regexs resource as one string.
 */
package app.repository

import analytics.ContextHolder
import analytics.StringProvider
import io.changenow.nowtracker.R
import okio.buffer
import okio.source

class RegexResourceLoader(
    private val context: ContextHolder,
    private val resourceProvider: StringProvider
) {
    fun getString(resId: Int): String {

        return resourceProvider.context.getString(resId)
    }

    fun readRegexs(): String {
        var str = ""
        val resource = context.context.resources.openRawResource(R.raw.regexs)
        // use closes the buffered source and the resource stream even if reading throws.
        resource.source().buffer().use { bufferedSource ->
            while(true){
                when(val line = bufferedSource.readUtf8Line()){
                    null -> break
                    else -> {
                        // readUtf8Line strips line breaks, so lines are joined with no separator;
                        // an empty resource yields an empty string.
                        str += line
                    }
                }
            }
        }

        return str
    }
}
