/*
 * Gathers one address's Cosmos transactions by querying the repository's explorer API for sent and
 * received ones, then joining the two results.
 */
package app.repository

import io.changenow.nowtracker.data.model.api.cosmosexplorer.CosmosTx
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CosmosTransactionsLoader(
    private val repository: AddressRepository,
    private val address: String
) {
    suspend fun load(): List<CosmosTx> {
        return coroutineScope {
            // Sender and recipient transactions are requested concurrently
            val senderTxsDeferred = async {
                // A missing body or txs field gives an empty list rather than null.
                repository.cosmosExplorerApi.getSenderTxs(address, 10).body()?.txs ?: emptyList()
            }
            val receiverTxsDeferred = async {
                repository.cosmosExplorerApi.getRecipientTxs(address, 10).body()?.txs ?: emptyList()
            }

            val senderTxs = senderTxsDeferred.await()
            val receiverTxs = receiverTxsDeferred.await()

            // Sender results come first, and + keeps duplicates, so a transaction found in both
            // lists appears twice.
            senderTxs + receiverTxs
        }
    }
}
