/*
 * Wraps an optional list of CronosTxListItem, so null and empty are distinct cases.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class CronosTxListResponse(
    val result: List<CronosTxListItem>?
)
