/*
 * Wraps a Supplier so its value is computed lazily on the first get and then returned on every
 * later call. toString shows the pending delegate, or the stored value once it exists.
 */
package app.proto;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier<T> implements Supplier<T> {
    public volatile boolean initialized;

    @CheckForNull
    public volatile Supplier<T> delegate;

    @CheckForNull
    public T value;

    public MemoizingSupplier(Supplier<T> supplier) {
        Objects.requireNonNull(supplier);
        this.delegate = supplier;
    }

    @Override
    public final T get() {
        // The volatile initialized flag lets later calls skip the lock. The second check inside
        // the lock stops two threads from both calling the delegate.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier<T> supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    T t = supplier.get();
                    this.value = t;
                    this.initialized = true;
                    // Clearing the delegate lets it be garbage collected, and it tells toString
                    // that the value is ready.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description = this.delegate;
        if (description == null) {
            String valueText = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueText.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueText);
            sb.append(">");
            description = sb.toString();
        }
        String descriptionText = String.valueOf(description);
        StringBuilder sb2 = new StringBuilder(descriptionText.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(descriptionText);
        sb2.append(")");
        return sb2.toString();
    }
}
