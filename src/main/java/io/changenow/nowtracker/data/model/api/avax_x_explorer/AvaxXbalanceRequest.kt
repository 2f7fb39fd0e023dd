/*
 * Builds a JSON-RPC 2.0 body that calls avm.getAllBalances; buildBalanceRequest fills only params,
 * so id stays 1 on every request.
 */
package io.changenow.nowtracker.data.model.api.avax_x_explorer

data class AvaxXbalanceRequest(
    val jsonrpc: String = "2.0",
    val id: Int = 1,
    val method: String = "avm.getAllBalances",
    val params: AvaxXbalanceParam
) {
    companion object {
        fun buildBalanceRequest(address: String): AvaxXbalanceRequest {
            val params = AvaxXbalanceParam(address)
            return AvaxXbalanceRequest(params = params)
        }
    }
}
