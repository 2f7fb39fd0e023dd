package io.changenow.nowtracker.data.model.norvero

/** A fiat coin picked for the wallet editor (kept as FIAT_COIN_ITEM in the editor's result). */
class FiatCoinViewItem : BaseWalletViewItem()
