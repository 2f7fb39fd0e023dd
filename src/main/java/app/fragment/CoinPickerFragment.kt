package app.fragment

/**
 * A screen the retry dialog can reload. Screens override the reload they have.
 */
interface CoinPickerFragment {
    fun onRefresh() {}

    fun reloadData() {}

    /** Called by the retry dialog's Retry button. */
    fun refresh() {
        onRefresh()
        reloadData()
    }
}
