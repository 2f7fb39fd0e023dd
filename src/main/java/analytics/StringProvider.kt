package analytics

import android.content.Context

/**
 * Gives access to string resources through the given Context.
 */
class StringProvider(
    val context: Context
)
