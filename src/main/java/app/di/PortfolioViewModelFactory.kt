package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Picks the creator of the first entry whose key is the requested class or a subclass of it. If
 * several keys match, map order decides. Anything thrown while creating is rethrown wrapped in a
 * RuntimeException.
 */
class PortfolioViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // find the right creator for the requested class, unchecked cast as we can't ensure
        // the runtime type of the ViewModel matches the dynamic type we selected at runtime
        var creator = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
