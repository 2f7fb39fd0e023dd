/*
 * Returns the shared empty iterator from EmptyHolder on every call.
 */
package app.proto;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyHolder.EMPTY_ITERATOR;
    }
}
