/*
 * The innermost balance holder, reached through SolanaBalanceResponse.value.base, where balance is
 * a nullable Long.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaBalanceBase(val balance: Long? = null)
