/*
 * Backup JSON form of one exchange connection, with type as the lowercased enum name.
 */
package io.changenow.nowtracker.features.backup

data class ExchangeConnectionModel(
    var type:String,
    var name:String,
    var apiKey:String,
    var secretKey:String,

)
