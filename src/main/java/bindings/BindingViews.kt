package bindings

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object BindingViews {
    /**
     * A fragment's view binding, made by bind on first read after the view exists and dropped
     * when the view is destroyed.
     */
    fun <F : Fragment, T> viewBinding(fragment: F, bind: (F) -> T): ReadOnlyProperty<F, T> =
        object : ReadOnlyProperty<F, T> {
            private var binding: T? = null

            override fun getValue(thisRef: F, property: KProperty<*>): T {
                binding?.let { return it }
                val owner = fragment.viewLifecycleOwner
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
                return bind(fragment).also { binding = it }
            }
        }
}
