/*
 * Wraps a single nullable SolanaAccount, and SolanaTransfer.accounts keeps a list of these.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaAccountItem(val account: SolanaAccount? = null)
