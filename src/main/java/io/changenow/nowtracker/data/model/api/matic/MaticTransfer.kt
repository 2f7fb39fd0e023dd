/*
 * Holds one Matic transfer; every field, including timeStamp, value and isError, is a nullable
 * string.
 */
package io.changenow.nowtracker.data.model.api.matic

data class MaticTransfer(
    val timeStamp: String? = null,
    val hash: String? = null,
    val from: String? = null,
    val to: String? = null,
    val value: String? = null,
    val isError: String? = null
)
