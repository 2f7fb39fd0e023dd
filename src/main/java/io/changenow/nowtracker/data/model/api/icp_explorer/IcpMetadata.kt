/*
 * Holds a metadata timestamp as a Long, unlike the string-typed amounts in the sibling classes.
 */
package io.changenow.nowtracker.data.model.api.icp_explorer

data class IcpMetadata(
  val timestamp: Long
)
