/*
 * Contract for portfolio holdings: price reads and writes estimated, estimate derives a total
 * value, and implementers supply group keys, titles and labels per GroupTypes.
 */
package io.changenow.nowtracker.data.model.room

interface WalletCryptoItem : WalletItem, WalletNamedItem {
    override var estimated: Float? // backing value of price
    var portfolioId: Long?
    var walletItemConversionResult: WalletItemConversionResult?
    var price: Float?
        get() = estimated
        set(value) { estimated = value }
    /**
     * A null price gives null, and a null amount counts as zero, so price 2.5 with amount 4 gives
     * 10.
     */
    val estimate: Float?
        get() = price?.let { it * (amount ?: 0F) }

    /**
     * Strings over 8 characters become the first 6, then "...", then the last 4, so abcdefghij
     * becomes abcdef...ghij.
     */
    fun shorten(str: String): String {
        return if (str.length > 8) {
            "${str.substring(0, 6)}...${str.substring(str.length - 4, str.length)}"
        } else {
            str
        }
    }

    enum class GroupTypes {
        by_ticker,
        by_address
    }

    fun getGroup(groupBy: GroupTypes): String?
    fun getGroupTitle(groupBy: GroupTypes): String?
    fun getGroupLabel(groupBy: GroupTypes): String?

}
