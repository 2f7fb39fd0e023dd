package io.changenow.nowtracker.data.model

import k7.b_2

/**
 * Nullable, so a payload without addresses yields null here.
 */
data class InsightScriptPk(
    @field:b_2("addresses") val addresses: List<String>?
)
