/*
 * Holds one optional theta amount, kept as BigDecimal for exact decimal values.
 */
package io.changenow.nowtracker.data.model.api.theta

import java.math.BigDecimal

data class ThetaBalanceResponse(

    val theta: BigDecimal? = null
)
