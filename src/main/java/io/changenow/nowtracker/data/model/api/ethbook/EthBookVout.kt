/*
 * Wraps a list of address strings in a single immutable holder.
 */
package io.changenow.nowtracker.data.model.api.ethbook

data class EthBookVout(val addresses: List<String>)
