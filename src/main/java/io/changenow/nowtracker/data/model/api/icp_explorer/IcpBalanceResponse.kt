/*
 * Wraps a list of IcpBalance entries, each pairing a textual value with its currency.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpBalanceResponse(
  val balances: List<IcpBalance>
)
