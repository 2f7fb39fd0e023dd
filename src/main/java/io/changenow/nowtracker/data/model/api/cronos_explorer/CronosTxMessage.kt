/*
 * Holds one message whose MessageContent may be null, so callers check it.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class CronosTxMessage(
    val content: MessageContent?
)
