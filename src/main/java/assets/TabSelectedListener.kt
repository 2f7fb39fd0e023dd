/*
 * Passes the selected tab's position to the chooser's AssetsViewModel, where position 1 shows fiat
 * items and any other position shows the rest. The view model is looked up in the fragment's store
 * on every selection, so the same instance is updated each time. Unselecting or reselecting a tab
 * does nothing.
 */
package assets

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import io.changenow.nowtracker.ui.screens.addManually.ChooseAssetsFragment

/** Switches the asset chooser between its crypto (first) and fiat (second) tabs. */
class TabSelectedListener(private val fragment: ChooseAssetsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        ViewModelProvider(fragment, fragment.viewModelFactory)[AssetsViewModel::class.java].selectTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
