package warning

/** The wallet editor's action state: NO_NFT while a request runs (submit blocked, progress shown), CONNECTED once it is done. */
enum class WarningVisible {
    NO_NFT,
    CONNECTED
}
