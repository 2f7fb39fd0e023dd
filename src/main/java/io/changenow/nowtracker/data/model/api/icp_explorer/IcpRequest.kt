/*
 * Describes a paged account query whose two identifier objects serialize under snake_case JSON
 * keys.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

import com.google.gson.annotations.SerializedName

data class IcpRequest(
  @SerializedName("network_identifier") val networkIdentifier: IcpRequestId = IcpRequestId(),
  @SerializedName("account_identifier") val accountIdentifier: IcpRequestAccount,
  val limit: Int = 20,
  val offset: Int = 0
) {
  companion object {
    /**
     * Sets only the address; networkIdentifier, limit 20 and offset 0 keep their defaults.
     */
    fun buildWithAddress(address: String) =
      IcpRequest(accountIdentifier = IcpRequestAccount(address = address))
  }
}
