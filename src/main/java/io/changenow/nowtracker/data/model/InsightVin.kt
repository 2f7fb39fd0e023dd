package io.changenow.nowtracker.data.model

import k7.b_2

/**
 * addr is nullable, so inputs without an address are accepted. value is read as a Float.
 */
data class InsightVin(
    @field:b_2("addr") val addr: String?,
    @field:b_2("value") val value: Float

)
