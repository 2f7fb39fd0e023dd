package io.changenow.nowtracker.data.model.wallet_edit

import io.changenow.nowtracker.data.model.room.WalletItem

/**
 * Every field defaults to null, so BrineTixState() builds an empty state.
 */
data class BrineTixState(
    val walletItem: WalletItem? = null,
    val ticker: String? = null,
    val trackWalletType: TrackWalletType? = null
)
