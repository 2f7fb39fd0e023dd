/*
 * Lazily supplies the hosting activity's default view-model creation extras; requireActivity
 * throws if the fragment is detached.
 */
package io.changenow.nowtracker.ui.screens.norvero

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasGetter(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
