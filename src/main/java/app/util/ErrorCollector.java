package app.util;

import java.util.concurrent.atomic.AtomicReference;

import ja.a_2;

/** Thread-safe holder that combines added errors until it is terminated. */
public final class ErrorCollector extends AtomicReference<Throwable>
{
    /**
     * Atomically adds the given Throwable, combining it with an already held one.
     * @param ex the Throwable to add
     * @return true if the Throwable was added, false if the collector has terminated
     */
    public boolean addError(Throwable ex)
    {
        for (;;)
        {
            Throwable current = get();

            if (current == ErrorSentinel.TERMINATED) return false;

            // The first error is held as is; later ones are combined with the held value through
            // a_2.
            Throwable next = current == null ? ex : new a_2(current, ex);

            // Another thread changed the value since the read, so retry with the fresh value.
            if (compareAndSet(current, next)) return true;
        }
    }

    /**
     * Atomically terminates the error collector and returns the accumulated Throwable.
     * @return the accumulated Throwable (null if none), or the terminated marker if the collector was already terminated
     */
    public Throwable terminate()
    {
        Throwable current = get();

        // Skips the write when already terminated; getAndSet keeps any error added after the read.
        if (current != ErrorSentinel.TERMINATED) current = getAndSet(ErrorSentinel.TERMINATED);

        return current;
    }
}
