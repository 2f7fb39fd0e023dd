/*
 * Holds an account address as a plain string; IcpOperation nests it under account.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpAccount(
  val address: String
)
