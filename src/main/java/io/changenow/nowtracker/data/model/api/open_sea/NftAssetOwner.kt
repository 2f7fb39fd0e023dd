/*
 * Holds the owner address read from an asset's owner object.
 */
package io.changenow.nowtracker.data.model.api.open_sea

data class NftAssetOwner(
    val address: String?,
) {
}
