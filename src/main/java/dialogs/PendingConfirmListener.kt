package dialogs

/** Target of a dialog that confirms the pending item of a list (such as hiding a position). */
interface PendingConfirmListener {
    fun onPendingItemConfirmed()
}
