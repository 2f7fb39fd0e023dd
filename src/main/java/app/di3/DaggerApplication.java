/*
 * Lazily injects the application through the component returned by createInjector. That injection
 * must assign the public injector field. Both onCreate and androidInjector trigger it, so it runs
 * once, whichever is called first.
 */
package app.di3;

import android.app.Application;

import com.google.errorprone.annotations.ForOverride;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class DaggerApplication extends Application implements HasAndroidInjector {

    /**
     * Volatile so that a thread reading it outside the lock sees the value assigned under the
     * lock; it stays null until the component's inject call sets it.
     */
    public volatile DispatchingAndroidInjector<Object> injector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        ensureInjected();
        return injector;
    }

    public final void ensureInjected() {
        if (injector == null) {
            // Double-checked so the component injects this application only once.
            synchronized (this) {
                if (injector == null) {
                    ((AppComponent)createInjector()).inject(this);

                    if (injector == null) {
                        throw new IllegalStateException(
                                "The AndroidInjector returned from applicationInjector() did not inject the "
                                        + "DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ensureInjected();
    }

    @ForOverride
    public abstract AndroidInjector<? extends DaggerApplication> createInjector();
}
