package io.changenow.nowtracker.data.model.api.xrpexplorer

import k7.b_2

/**
 * Each key in data maps to its own XrpAddressResponse; the map may be empty.
 */
data class XrpExplorerResponse(
    @b_2("data")
    val data: Map<String, XrpAddressResponse>
)
