package walletlist

/** What a row of the positions list asks for. */
enum class WalletListActionType {
    RECEIVING,
    FREEZING_TOKEN,
    SETTINGS,
    REMOVING,
    NFT,
    CLICK,
    TRANSFER
}
