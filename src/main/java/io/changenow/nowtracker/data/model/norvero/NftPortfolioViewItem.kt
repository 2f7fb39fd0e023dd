package io.changenow.nowtracker.data.model.norvero

/** An NFT portfolio picked for the wallet editor (kept as NFT_ITEM in the editor's result). */
class NftPortfolioViewItem : BaseWalletViewItem()
