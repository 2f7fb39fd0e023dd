/*
 * Holds one optional amount kept as text, so it may be null.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class ContentAmount(
    val amount: String?
)
