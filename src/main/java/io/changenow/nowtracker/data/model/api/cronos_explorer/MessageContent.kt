/*
 * Message fields, all nullable; amount is typed Any?, so callers must check its runtime type
 * first.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class MessageContent(
    val fromAddress: String?,
    val validatorAddress: String?,
    val amount: Any?,
    val toAddress: String?,
    val recipientAddress: String?
)
