/*
 * Computes HMAC digests through the standard javax.crypto Mac API and renders byte arrays as
 * lowercase hex text.
 */
package io.changenow.nowtracker.features.exchangeconnections

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HMac {
    private fun generateHashWithHmac256(message: String, key: String) {
        try {
            val hashingAlgorithm = "HmacSHA256"
            val bytes = hmac(
                hashingAlgorithm,
                key.toByteArray(Charsets.UTF_8),
                message.toByteArray(Charsets.UTF_8)
            )
            bytesToHex(bytes)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }


    fun bytesToHex(bytes: ByteArray): String {
        val hexArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        // Two characters per byte, so 32 digest bytes give 64 characters and an empty array gives
        // an empty string.
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking turns the signed byte into 0..255; byte -1 becomes 255, giving "ff", where
            // an unmasked shift would index negatively.
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }
    /**
     * Mac.getInstance throws for an unknown algorithm name, and SecretKeySpec throws
     * IllegalArgumentException for a null or empty key.
     */
    fun hmac(algorithm: String?, key: ByteArray?, message: ByteArray?): ByteArray {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(message)
    }
}
