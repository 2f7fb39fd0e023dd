/*
 * Reads a Matic balance reply whose only field, result, is a nullable string.
 */
package io.changenow.nowtracker.data.model.api.matic

data class MaticBalanceResponse(
    val result: String? = null
)
