/*
 * Hands out one fixed adapter only when the requested type's raw class is exactly rawType; every
 * other class, including subclasses, gets null.
 */
package app.json.adapters;

import j7.a0_2;
import j7.b0_2;
import j7.j_2;

import p7.a_2;

public final class ExactRawTypeFactory implements b0_2 {

    public final Class rawType;
    public final a0_2 adapter;

    public ExactRawTypeFactory(Class rawType, a0_2 adapter) {
        this.rawType = rawType;
        this.adapter = adapter;
    }

    @Override
    public <T> a0_2<T> a(j_2 gson, a_2<T> type) {
        // Class objects are compared by identity, so with rawType Number a request for Integer
        // returns null.
        return type.getRawType() == this.rawType ? this.adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + this.rawType.getName() + ",adapter=" + this.adapter + "]";
    }
}
