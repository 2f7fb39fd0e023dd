/*
 * Wraps an Android Context in a read-only property.
 */
package analytics

import android.content.Context

class ContextHolder(
    val context: Context
)
