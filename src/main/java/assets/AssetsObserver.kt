/*
 * Delivers the chooser's filtered asset list to the adapter of the fragment's asset list. Any kind
 * other than 0 is ignored, and so is a call made before the view exists or while the list holds
 * another adapter type.
 */
package assets

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.ui.screens.addManually.ChooseAssetsFragment

/** Observers of the asset chooser; kind 0 shows the assets in the list's adapter. */
class AssetsObserver(
    private val fragment: ChooseAssetsFragment,
    private val kind: Int,
) : Observer<List<BaseNorveRoItem>> {
    override fun onChanged(items: List<BaseNorveRoItem>) {
        when (kind) {
            0 -> (fragment.view?.findViewById<RecyclerView>(R.id.assets_list)?.adapter as? AssetsAdapter)
                ?.submitList(items)
        }
    }
}
