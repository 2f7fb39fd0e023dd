/*
 * Pairs two nullable Long lists, preBalances and postBalances, and serves as SolanaTransfer.meta.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaMeta(
        val postBalances: List<Long>? = null,
        val preBalances: List<Long>? = null)
