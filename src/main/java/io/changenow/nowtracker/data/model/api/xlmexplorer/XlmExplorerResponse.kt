/*
 * Top-level reply whose data object maps string keys to XlmAddressResponse payloads.
 */
package io.changenow.nowtracker.data.model.api.xlmexplorer

import com.google.gson.annotations.SerializedName

data class XlmExplorerResponse(@SerializedName("data") val data: Map<String, XlmAddressResponse>)
