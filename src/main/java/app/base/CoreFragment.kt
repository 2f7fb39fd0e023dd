package app.base

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerFragment

/**
 * Injected fragment base. DaggerFragment injects in onAttach; the injector field is public so the
 * component code can assign it.
 */
abstract class CoreFragment : DaggerFragment() {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
