package io.changenow.nowtracker.data.model.norvero

/** A market coin picked by its CoinMarketCap id, name and ticker. */
data class NorveRoViewItem(val id: Int, val name: String, val ticker: String) : BaseWalletViewItem()
