/*
 * Returns the hosting activity's ViewModelStore when invoked, so fragments can share
 * activity-scoped view models.
 */
package io.changenow.nowtracker.ui.screens.norvero

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
