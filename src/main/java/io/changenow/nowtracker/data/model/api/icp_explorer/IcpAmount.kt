/*
 * Holds an operation's amount as text; IcpOperation nests it under amount.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpAmount(
  val value: String
)
