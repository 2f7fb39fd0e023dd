/*
 * Backup payload holding wallets and exchange connections, with fixed Gson keys so renaming a
 * property does not change the JSON.
 */
package io.changenow.nowtracker.features.backup

import com.google.gson.annotations.SerializedName

data class BackupModel(
    @SerializedName(value = "wallets")
    var wallets: ArrayList<WalletsModel>,
    @SerializedName(value = "exchangeConnections")
    var exchangeConnections: ArrayList<ExchangeConnectionModel>
)
