package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

import java.util.Base64

object KrakenUtils {
    /** Standard Base64 on one line, as Kraken expects in the API-Sign header. */
    fun base64Encode(data: ByteArray): String = Base64.getEncoder().encodeToString(data)
}
