/*
 * Mirrors dagger.android's injector and factory interfaces, keeping their create and inject
 * signatures.
 */
package app.di3;

public interface AndroidInjector<T> extends dagger.android.AndroidInjector<T> {

    interface Factory<T> extends dagger.android.AndroidInjector.Factory<T> {
        AndroidInjector<T> create(T instance);
    }

    void inject(T instance);
}
