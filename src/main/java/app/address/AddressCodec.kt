/*
 * Converts a Bitcoin Cash address to CashAddr. Input that already passes the CashAddr checksum
 * under the bitcoincash prefix comes back with the prefix. Otherwise the text is
 * Base58Check-decoded, and its version byte is mapped to a type. The type byte and the 20-byte
 * hash are then regrouped into 5-bit values and given eight checksum values from polymod. Every
 * failure surfaces as EncodingFormatException.
 */
package app.address

import java.math.BigInteger
import java.security.MessageDigest

/**
 * Bitcoin Cash address forms: legacy Base58Check to CashAddr.
 */
object AddressCodec {

    private const val PREFIX = "bitcoincash"
    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    private const val BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    /**
     * The CashAddr form "bitcoincash:q..." of a legacy P2PKH/P2SH address. A CashAddr (with or
     * without the prefix) comes back with the prefix. Anything else throws EncodingFormatException.
     */
    fun toCashAddress(address: String?): String {
        val text = address?.trim() ?: throw EncodingFormatException("null address")
        val lower = text.lowercase()
        val bare = lower.removePrefix("$PREFIX:")
        // The CASHADDR check runs on lowercased text, so the prefix matches in any case; the
        // CHARSET test keeps indexOf from giving -1 in isCashAddr.
        if (bare.isNotEmpty() && (bare[0] == 'q' || bare[0] == 'p') && bare.all { it in CHARSET } && isCashAddr(bare)) {
            return "$PREFIX:$bare"
        }
        // The untouched text is decoded because Base58 is case-sensitive.
        val decoded = decodeBase58Check(text)
        // 21 bytes means one version byte plus a 20-byte hash, after the four checksum bytes were
        // removed.
        if (decoded.size != 21) throw EncodingFormatException("unexpected length ${decoded.size}")
        val type = when (decoded[0].toInt()) {
            0x00 -> 0  // P2PKH
            0x05 -> 8  // P2SH
            else -> throw EncodingFormatException("unsupported version ${decoded[0]}")
        }
        // 21 bytes are 168 bits, which regroup into 34 five-bit values, the last one padded with 2
        // zero bits.
        val payload = toFiveBit(byteArrayOf(type.toByte()) + decoded.copyOfRange(1, 21))
        val checksum = polymod(prefixBits() + payload + ByteArray(8))
        val checksumBits = ByteArray(8) { ((checksum shr (5 * (7 - it))) and 31).toByte() }
        return "$PREFIX:" + (payload + checksumBits).joinToString("") { CHARSET[it.toInt()].toString() }
    }

    /**
     * A valid CashAddr gives polymod 0 over the prefix values plus all of its characters, its own
     * checksum included.
     */
    private fun isCashAddr(bare: String): Boolean =
        polymod(prefixBits() + ByteArray(bare.length) { CHARSET.indexOf(bare[it]).toByte() }) == 0L

    /**
     * Each prefix character adds its low 5 bits, then one 0 follows for the ':' separator.
     */
    private fun prefixBits(): ByteArray = ByteArray(PREFIX.length + 1) { if (it < PREFIX.length) (PREFIX[it].code and 31).toByte() else 0 }

    private fun toFiveBit(data: ByteArray): ByteArray {
        val out = ArrayList<Byte>()
        var acc = 0
        var bits = 0
        for (b in data) {
            // High bits of acc shift out of the Int over time, but at most 12 low bits are ever
            // read, so the output is unaffected.
            acc = (acc shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                bits -= 5
                out += ((acc shr bits) and 31).toByte()
            }
        }
        if (bits > 0) out += ((acc shl (5 - bits)) and 31).toByte()
        return out.toByteArray()
    }

    private fun polymod(values: ByteArray): Long {
        val generators = longArrayOf(0x98f2bc8e61L, 0x79b76d99e2L, 0xf33e5fb3c4L, 0xae2eabe2a8L, 0x1e4f43e470L)
        var c = 1L
        for (d in values) {
            // c holds 40 bits; its top 5 bits are taken before the shift, and each set bit folds
            // in one generator.
            val c0 = (c ushr 35).toInt()
            c = ((c and 0x07ffffffffL) shl 5) xor d.toLong()
            for (i in 0 until 5) if ((c0 shr i) and 1 != 0) c = c xor generators[i]
        }
        // The final xor 1 makes a correct checksum come out as 0.
        return c xor 1L
    }

    private fun decodeBase58Check(text: String): ByteArray {
        if (text.isEmpty()) throw EncodingFormatException("empty address")
        var num = BigInteger.ZERO
        for (ch in text) {
            val digit = BASE58.indexOf(ch)
            if (digit < 0) throw EncodingFormatException("invalid character '$ch'")
            num = num.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
        }
        // BigInteger.toByteArray adds a leading 0 sign byte when the top bit is set, and that byte
        // is dropped here.
        val raw = num.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
        // Each leading '1' stands for a zero byte the number cannot hold; this restores, for
        // example, the 0x00 version byte.
        val bytes = ByteArray(text.takeWhile { it == '1' }.length) + if (num == BigInteger.ZERO) ByteArray(0) else raw
        if (bytes.size < 5) throw EncodingFormatException("too short")
        val body = bytes.copyOfRange(0, bytes.size - 4)
        val sha = MessageDigest.getInstance("SHA-256")
        // The expected checksum is the first 4 bytes of SHA-256 applied twice to the body.
        val check = sha.digest(sha.digest(body)).copyOfRange(0, 4)
        if (!check.contentEquals(bytes.copyOfRange(bytes.size - 4, bytes.size))) throw EncodingFormatException("bad checksum")
        return body
    }
}
