/*
 * Names a currency by its symbol string; IcpBalance refers to it.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpCurrency(
  val symbol: String
)
