package io.changenow.nowtracker.data.model.wallet_edit

/**
 * Only two values; BrineTixState keeps one of them, or null when unset.
 */
enum class TrackWalletType {AUTO, MANUAL}
