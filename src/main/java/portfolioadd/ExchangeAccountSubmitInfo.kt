package portfolioadd

import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import java.io.Serializable

/**
 * An exchange account the wallet editor was about to submit when a new portfolio was asked for:
 * it is saved once that portfolio exists. passphrase is the exchange's extra secret, if it has one.
 */
data class ExchangeAccountSubmitInfo(
    val exchangeType: ExchangeType,
    val apiKey: String,
    val apiSecret: String,
    val nickname: String,
    val passphrase: String?,
) : Serializable
