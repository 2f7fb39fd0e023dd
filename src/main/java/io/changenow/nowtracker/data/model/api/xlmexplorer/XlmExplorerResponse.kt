package io.changenow.nowtracker.data.model.api.xlmexplorer

import k7.b_2

/**
 * Each String key maps to one XlmAddressResponse; get returns null for absent keys.
 */
data class XlmExplorerResponse(@b_2("data") val data: Map<String, XlmAddressResponse>)
