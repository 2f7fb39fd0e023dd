/*
 * Holds the slug read from an asset's nested collection object.
 */
package io.changenow.nowtracker.data.model.api.open_sea

data class NftAssetCollection(
    val slug: String?,
)
