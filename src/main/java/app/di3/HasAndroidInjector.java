/*
 * Exposes one injector for any object, typed with this package's AndroidInjector.
 */
package app.di3;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
