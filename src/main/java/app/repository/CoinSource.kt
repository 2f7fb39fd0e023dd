package app.repository

/**
 * How the analytics screen groups the portfolio: by ticker, by where it is kept (on-chain wallets,
 * exchanges, manual entries) or by the network the coin runs on.
 */
enum class CoinSource {
    BY_TICKER,
    BY_STORAGE,
    BY_NETWORK
}
