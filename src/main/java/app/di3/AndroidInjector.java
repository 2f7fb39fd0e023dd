package app.di3;

public interface AndroidInjector<T> {

    /**
     * Creates an injector bound to the given instance.
     */
    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }

    void inject(T instance);
}
