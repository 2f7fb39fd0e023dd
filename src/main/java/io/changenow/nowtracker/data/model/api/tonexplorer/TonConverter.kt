package io.changenow.nowtracker.data.model.api.tonexplorer

import android.util.Base64

import io.changenow.nowtracker.features.exchangeconnections.connections.Signer

class TonConverter {
    // Turns a URL-safe Base64 address into the raw "0:<hex>" form, cutting 4 hex chars at each end
    fun convertToHex(guid: String): String {
        val data: ByteArray = guid.toByteArray(Charsets.UTF_8)
        val decodedData = Base64.decode(data, Base64.URL_SAFE)
        val hexData = String(Signer.Hex.encodeHex(decodedData))
        val inner = hexData.drop(4)
        val trimmed = inner.dropLast(4)
        // This is the same prefix toHex checks, so passing the result back returns it unchanged.
        return "0:$trimmed"
    }

    /**
     * Throws StringIndexOutOfBoundsException on input shorter than 2 chars; raw addresses pass
     * through as given.
     */
    fun toHex(address: String) = if (address.substring(0, 2) == "0:") address else convertToHex(address)
}
