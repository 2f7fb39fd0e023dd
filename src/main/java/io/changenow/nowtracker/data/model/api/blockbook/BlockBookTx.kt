package io.changenow.nowtracker.data.model.api.blockbook

/**
 * One Blockbook transaction; input and output values stay text.
 */
data class BlockBookTx(
    val txid: String,
    val time: Long,
    val confirmations: Long,
    val vin: List<Vin>,
    val vout: List<Vout>
) {
    data class Vin(val addresses: List<String>?, val value: String)

    data class Vout(val value: String, val scriptPubKey: ScriptPubKey)

    data class ScriptPubKey(val addresses: List<String>)
}
