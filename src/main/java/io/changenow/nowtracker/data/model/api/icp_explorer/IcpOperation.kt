/*
 * Describes one operation by its status text, the IcpAccount involved and the IcpAmount moved.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpOperation(
  val status: String,
  val account: IcpAccount,
  val amount: IcpAmount
)
