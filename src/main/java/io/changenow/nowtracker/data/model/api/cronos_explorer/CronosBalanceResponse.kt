/*
 * Wraps a non-null CronosBalanceResult under the field named result.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class CronosBalanceResponse(
    val result: CronosBalanceResult
)
