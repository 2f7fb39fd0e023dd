/*
 * Returns the wrapped fragment when invoked, as a deferred owner source.
 */
package io.changenow.nowtracker.ui.screens.norvero

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
