/*
 * Groups one transfer's hash, accounts, balance lists and block time, each null by default, while
 * valid can be true, false or null.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaTransfer(val transactionHash: String? = null,
                                val accounts: List<SolanaAccountItem>? = null,
                                val meta:  SolanaMeta? = null,
                                val valid: Boolean? = null,
                                val blocktime: SolanaBlockTime? = null)
