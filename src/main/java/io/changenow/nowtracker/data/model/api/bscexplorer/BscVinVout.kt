/*
 * Wraps the address list of one input or output; the list may be null.
 */
package io.changenow.nowtracker.data.model.api.bscexplorer

data class BscVinVout(
    val addresses: List<String>?
)
