/*
 * Gathers one address's Xtz transactions with two explorer queries, one filtered by sender and one
 * by recipient, each starting at offset zero, then wraps every raw item in XtzTransaction with
 * sender results first.
 */
package app.repository

import io.changenow.nowtracker.data.model.api.xtzexplorer.XtzTransaction
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class XtzTransactionsLoader(
    private val repository: AddressRepository,
    private val address: String
) {
    suspend fun load(): List<XtzTransaction> {
        return coroutineScope {
            // Sender and recipient transactions are requested concurrently
            val senderTxsDeferred = async {
                // A null body becomes an empty list, so the wrapping and concatenation below still
                // run when one side returns nothing.
                repository.xtzExplorerApi.getTransactions(recipient = null, sender = address, offset = 0).body() ?: emptyList()
            }
            val receiverTxsDeferred = async {
                repository.xtzExplorerApi.getTransactions(recipient = address, sender = null, offset = 0).body() ?: emptyList()
            }

            (senderTxsDeferred.await().map { XtzTransaction(it) } +
                    receiverTxsDeferred.await().map { XtzTransaction(it) })
        }
    }
}
