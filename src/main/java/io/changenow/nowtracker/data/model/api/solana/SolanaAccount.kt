/*
 * Holds one nullable address string, wrapped by SolanaAccountItem in transfer account lists.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaAccount(val address: String? = null)
