/*
 * Resolves the lazy owner, then returns its default creation extras if it provides a default
 * factory, or CreationExtras.Empty otherwise.
 */
package io.changenow.nowtracker.ui.screens.norvero

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasGetter(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value creates the owner on the first call; later calls reuse the same owner.
        val owner = ownerProducer.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
