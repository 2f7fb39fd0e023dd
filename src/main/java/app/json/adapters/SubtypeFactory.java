/*
 * Applies one adapter to every requested type assignable to baseType and wraps it so that reads
 * are checked against the exact requested class. Writes pass straight through to the adapter. A
 * read that produces an object of the wrong class throws x_2 instead of returning a mistyped
 * value.
 */
package app.json.adapters;

import j7.a0_2;
import j7.b0_2;
import j7.j_2;
import j7.x_2;

import p7.a_2;

public final class SubtypeFactory implements b0_2 {

    public final Class baseType;

    public final a0_2 adapter;

    public SubtypeFactory(Class baseType, a0_2 adapter) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T2> a0_2<T2> a(j_2 gson, a_2<T2> type) {
        final Class<? super T2> rawType = type.getRawType();
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (a0_2<T2>) new a0_2<Object>() {
            @Override
            public void b(q7.c_2 writer, Object value) {
                adapter.b(writer, value);
            }

            @Override
            public Object a(q7.a_2 reader) {
                Object read = adapter.a(reader);
                // Null reads pass unchecked. For example, with baseType Number, a requested
                // Integer and an adapter that reads a Double, the message is "Expected a
                // java.lang.Integer but was java.lang.Double".
                if (read != null && !rawType.isInstance(read)) {
                    throw new x_2(
                            "Expected a " + rawType.getName() + " but was " + read.getClass().getName());
                }
                return read;
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() +
                ",adapter=" + adapter +
                "]";
    }
}
