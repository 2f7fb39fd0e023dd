/*
 * Parses a string into an Android Uri, treating every string as valid.
 */
package app.converter

import android.net.Uri

class StringUriConverter : ValueConverter<String, Uri> {

    override fun validate(data: String): Boolean = true

    override fun convert(data: String): Uri {
        val uri = Uri.parse(data)
        return uri
    }
}
