package io.changenow.nowtracker.data.model

import k7.b_2

/**
 * value stays a String here, unlike the Float in InsightVin, so it must be parsed before
 * arithmetic.
 */
data class InsightVout(
    @field:b_2("scriptPubKey") val scriptPubKey: InsightScriptPk,
    @field:b_2("value") val value: String
)
