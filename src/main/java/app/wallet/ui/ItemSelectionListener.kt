/*
 * Callback contract that reports a selected item as its string value.
 */
package app.wallet.ui

interface ItemSelectionListener {
    fun onItemSelected(item: String)
}
