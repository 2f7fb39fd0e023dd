/*
 * Lists the outcomes of a save: created, updated, or which check failed.
 */
package io.changenow.nowtracker.data.model

enum class SavingResult() {
    CREATED,
    UPDATED,
    ADDRESS_ERROR,
    EXTRA_ID_ERROR,
    BALANCE_ERROR,
    EXTRA_BAD_API_CHECK_ERROR
}
