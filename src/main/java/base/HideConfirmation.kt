package base

/** Target of the hide-wallet confirmation dialog. */
interface HideConfirmation {
    fun confirmHide()
}
