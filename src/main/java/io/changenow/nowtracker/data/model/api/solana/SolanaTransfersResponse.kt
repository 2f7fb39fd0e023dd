/*
 * Models a transaction lookup response as nested data classes in which every field is nullable, so
 * any absent level simply holds null. Callers must null-check each step of the chain result,
 * transaction, message, instructions, parsed, info to reach a transfer's source, destination and
 * lamports.
 */
package io.changenow.nowtracker.data.model.api.solana

data class SolanaTransfersResponse(
    val result: SolanaTransfersResultResponse?
) {
    data class SolanaTransfersResultResponse(
        val blockTime: Long?,
        val transaction: SolanaTransfersTransactionResponse?,
        val meta: SolanaTransfersMetaResponse?
    ) {
        data class SolanaTransfersMetaResponse(
            val err: Any?
        )

        data class SolanaTransfersTransactionResponse(
            val message: SolanaTransfersMessageResponse?
        ) {
            data class SolanaTransfersMessageResponse(
                val instructions: List<SolanaTransfersInstructionResponse>?
            ) {
                data class SolanaTransfersInstructionResponse(
                    val parsed: SolanaTransfersParcedResponse?
                ) {
                    data class SolanaTransfersParcedResponse(
                        val info: SolanaTransfersParcedInfoResponse?,
                        val type: String?
                    ) {
                        data class SolanaTransfersParcedInfoResponse(
                            val destination: String?,
                            val source: String?,
                            val lamports: Long?
                        )
                    }
                }
            }
        }
    }
}
