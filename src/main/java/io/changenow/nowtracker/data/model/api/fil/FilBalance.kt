/*
 * Holds a balance reading and its timestamp as nullable strings, both defaulting to null.
 */
package io.changenow.nowtracker.data.model.api.fil

data class FilBalance(
        val timestamp: String? = null,
        val balance: String? = null
)
