package base

/** Target of the remove-wallet confirmation dialog. */
interface RemoveConfirmation {
    fun remove()
}
