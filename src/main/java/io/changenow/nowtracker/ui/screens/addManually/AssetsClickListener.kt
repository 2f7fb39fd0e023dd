/*
 * Returns a tapped asset to the wallet editor through the activity-scoped shared view model, then
 * pops back rather than opening a new screen.
 */
package io.changenow.nowtracker.ui.screens.addManually

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.wallet_edit.BrineTixState
import shared.SharedViewModel

/** Picks an asset: the wallet editor opens next with its ticker preselected. */
class AssetsClickListener(private val fragment: ChooseAssetsFragment) {
    fun onAssetClick(item: BaseNorveRoItem) {
        // Replaces the whole edit state, so every field except the ticker takes its default.
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[SharedViewModel::class.java]
            .updateEditState(BrineTixState(ticker = item.symbol))
        fragment.findNavController().navigateUp()
    }
}
