/*
 * Wraps a list of address strings in a single immutable holder.
 */
package io.changenow.nowtracker.data.model.api.ethbook

data class EthBookVin(val addresses: List<String>)
