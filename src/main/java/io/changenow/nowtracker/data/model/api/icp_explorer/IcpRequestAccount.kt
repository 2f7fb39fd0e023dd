/*
 * Wraps a single address string in a data class with value-based equality.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpRequestAccount(
    val address: String
)
