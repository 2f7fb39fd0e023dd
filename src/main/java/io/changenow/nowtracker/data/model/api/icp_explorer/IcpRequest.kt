package io.changenow.nowtracker.data.model.api.icp_explorer

import v8.b_2

data class IcpRequest(
  @b_2("network_identifier") val networkIdentifier: IcpRequestId = IcpRequestId(),
  @b_2("account_identifier") val accountIdentifier: IcpRequestAccount,
  val limit: Int = 20,
  val offset: Int = 0
) {
  companion object {
    /**
     * Builds a first-page request for the given address, with the default network, limit 20 and
     * offset 0.
     */
    fun buildWithAddress(address: String) =
      IcpRequest(accountIdentifier = IcpRequestAccount(address = address))
  }
}
