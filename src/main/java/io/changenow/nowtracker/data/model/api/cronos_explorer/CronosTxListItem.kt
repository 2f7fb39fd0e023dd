/*
 * One transaction record: time and hash as text, success flag, optional messages.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class CronosTxListItem(
    val blockTime: String,
    val hash: String,
    val success: Boolean,
    val messages: List<CronosTxMessage>?
)
