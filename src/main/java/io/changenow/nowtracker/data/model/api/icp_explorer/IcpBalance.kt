/*
 * Pairs a balance value, kept as text, with the IcpCurrency that gives its symbol.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpBalance(
  val value: String,
  val currency: IcpCurrency
)
