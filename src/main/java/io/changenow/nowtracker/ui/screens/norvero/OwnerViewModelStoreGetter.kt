/*
 * Resolves the lazy owner on first use and returns that owner's ViewModelStore each time it is
 * invoked.
 */
package io.changenow.nowtracker.ui.screens.norvero

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreGetter(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerProducer.value.viewModelStore
}
