/*
 * Casts the getter's result to ViewModelStoreOwner; a result of any other type throws
 * ClassCastException.
 */
package io.changenow.nowtracker.ui.screens.norvero

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(private val getter: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke() = getter() as ViewModelStoreOwner
}
