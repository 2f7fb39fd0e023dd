package io.changenow.nowtracker.features.exchangeconnections.connections

import io.changenow.nowtracker.features.exchangeconnections.HMac

/**
 * HMAC signatures for the exchange API controllers. The secret and the data are UTF-8 encoded.
 */
object Signer {
    private val hMac = HMac()

    /** HMAC-SHA256 as lowercase hex. */
    fun sign2Hex(data: String, secret: String): String = hMac.bytesToHex(sign256(data, secret))

    fun sign256(data: String, secret: String): ByteArray = sign("HmacSHA256", data, secret)

    fun sign384(data: String, secret: String): ByteArray = sign("HmacSHA384", data, secret)

    fun sign512(data: String, secret: String): ByteArray = sign("HmacSHA512", data, secret)

    private fun sign(algorithm: String, data: String, secret: String): ByteArray =
        hMac.hmac(algorithm, secret.toByteArray(Charsets.UTF_8), data.toByteArray(Charsets.UTF_8))

    object Hex {
        /** Two hex digits per byte, high nibble first. */
        fun encodeHex(data: ByteArray, toLowerCase: Boolean = true): CharArray {
            val hex = hMac.bytesToHex(data)
            return (if (toLowerCase) hex else hex.uppercase()).toCharArray()
        }
    }
}
