package app.fragment

import androidx.appcompat.widget.Toolbar

/**
 * Implemented by the hosting activity to take over a fragment's toolbar
 */
interface NavigationHost {
    /**
     * Called from a fragment's onViewCreated with the toolbar found in that fragment's own layout.
     */
    fun onToolbarReady(toolbar: Toolbar)
}
