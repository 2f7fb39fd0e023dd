/*
 * Plain holder linking an asset code to a pattern and a tag pattern.
 */
package io.changenow.nowtracker.data.model

data class RegexItem(
    val assetCode: String,
    val regEx: String,
    val regExTag: String
)
