package formatting

import java.math.RoundingMode

/**
 * Number formatting for wallet screens. Output is locale independent: '.' as the decimal
 * separator and no grouping, so a formatted amount can also be handed on as a plain number.
 */
object WalletFormatter {

    /** Crypto amounts keep at most this many decimals. */
    private const val AMOUNT_DECIMALS = 8

    /** Fiat values always show this many decimals. */
    private const val FIAT_DECIMALS = 2

    /** Exactly [digits] decimals, rounded half up: (1234.5f, 2) gives "1234.50". */
    fun formatDecimals(value: Float, digits: Int): String =
        if (!value.isFinite()) value.toString()
        else value.toString().toBigDecimal().setScale(digits, RoundingMode.HALF_UP).toPlainString()

    fun formatDecimal(value: Float, digits: Int): String = formatDecimals(value, digits)

    /** At most 8 decimals, trailing zeros dropped: 0.1230f gives "0.123", 2f gives "2". Null reads as 0. */
    fun formatAmount(amount: Float?): String {
        val value = amount ?: 0f
        if (!value.isFinite()) return value.toString()
        return value.toString().toBigDecimal().setScale(AMOUNT_DECIMALS, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    fun formatBalance(amount: Float?): String = formatAmount(amount)

    fun format(amount: Float?): String = formatAmount(amount)

    fun formatValue(value: Float): String = formatAmount(value)

    /** Two decimals: 12.3f gives "12.30". Null reads as 0. */
    fun formatFiat(amount: Float?): String = formatDecimals(amount ?: 0f, FIAT_DECIMALS)

    fun formatRate(value: Float): String = formatFiat(value)
}

fun Float?.formatAmount(): String = WalletFormatter.formatAmount(this)

fun Float?.formatEstimated(): String = WalletFormatter.formatFiat(this)

fun Float.formatBalance(): String = WalletFormatter.formatBalance(this)

fun Float.formatEstimate(): String = WalletFormatter.formatFiat(this)

fun Float.stripTrailingZeros(): String = WalletFormatter.formatAmount(this)

fun Float.to2Decimal(digits: Int): String = WalletFormatter.formatDecimals(this, digits)
