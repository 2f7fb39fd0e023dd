package app.fragment

/**
 * A screen that confirms the clear-data dialog.
 */
interface ToolbarScreen {
    fun clear()
}
