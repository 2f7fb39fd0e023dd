/*
 * Keeps field values keyed by descriptor in a SmallSortedMap and checks each value's Java type
 * against its descriptor before storing it. setField checks a single value directly; for a
 * repeated field it copies the list into a fresh ArrayList and checks every element. clone builds
 * a new set through setField from both the array part and the overflow part of the map. Equality
 * and hashing come from the map alone, and the boolean constructor makes the map immutable.
 */
package app.proto;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet<T extends FieldDescriptor<T>> {
    public static final int INIT_MARKER;
    public final FieldMap<T, Object> fields;
    public boolean hasLazyEntries;
    public boolean isImmutable;

    static {
        INIT_MARKER = 0;
        // Builds an empty immutable set when the class is loaded; the result is not kept.
        new FieldSet(true);
    }

    /**
     * Branches on the ordinal of the descriptor's Java type. Ordinals 0 to 5 need Integer, Long,
     * Float, Double, Boolean or String; 6 accepts ByteString or byte[]; 7 accepts Integer; and 8
     * accepts ProtoMessage. Any other ordinal, or a value of the wrong type, reaches the
     * exception. For example, a field whose type ordinal is 1 given Integer 5 throws, because only
     * a Long matches.
     */
    public static final void checkFieldValue(FieldDescriptor fieldDescriptor, Object value) {
        FieldType liteType = fieldDescriptor.getLiteType();
        Charset utf8 = Internal.UTF_8;
        // A null value is rejected here with NullPointerException, before any type check.
        Objects.requireNonNull(value);
        FieldType doubleType = FieldType.DOUBLE;
        JavaType intType = JavaType.INT;
        check: {
            boolean matches;
            switch (liteType.javaType.ordinal()) {
                case 0:
                    matches = value instanceof Integer;
                    break;
                case 1:
                    matches = value instanceof Long;
                    break;
                case 2:
                    matches = value instanceof Float;
                    break;
                case 3:
                    matches = value instanceof Double;
                    break;
                case 4:
                    matches = value instanceof Boolean;
                    break;
                case 5:
                    matches = value instanceof String;
                    break;
                case 6:
                    if (!(value instanceof ByteString) && !(value instanceof byte[])) {
                        // break check skips the matches test and goes straight to the throw below.
                        break check;
                    }
                    return;
                case 7:
                    // Enum values are stored by their number.
                    if (value instanceof Integer) {
                        return;
                    }
                    break check;
                case 8:
                    if (value instanceof ProtoMessage) {
                        return;
                    }
                    break check;
                default:
                    break check;
            }
            if (matches) {
                return;
            }
        }
        throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(fieldDescriptor.getNumber()), fieldDescriptor.getLiteType().javaType, value.getClass().getName()));
    }

    public FieldSet() {
        this.fields = new SmallSortedMap<>(16);
    }

    public final void setField(T field, Object value) {
        if (!field.isRepeated()) {
            checkFieldValue(field, value);
        } else {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            // Storing a copy means later changes to the caller's list don't reach the stored
            // value, and every element is checked on that copy.
            ArrayList<Object> arrayList = new ArrayList<>((List) value);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                checkFieldValue(field, arrayList.get(i));
            }
            value = arrayList;
        }
        this.fields.put(field, value);
    }

    @Override
    public final Object clone() {
        FieldSet<T> fieldSet = new FieldSet<>();
        // Entries go through setField, so each value is type-checked again and repeated lists get
        // fresh copies. The clone is mutable even when this set is not.
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            Map.Entry<T, Object> arrayEntryAt = this.fields.getArrayEntryAt(i);
            fieldSet.setField(arrayEntryAt.getKey(), arrayEntryAt.getValue());
        }
        // An empty overflow map is replaced by the shared empty iterable.
        Iterable<Map.Entry<T, Object>> overflowEntries = this.fields.overflowEntries.isEmpty()
                ? (Iterable) EmptyHolder.EMPTY_ITERABLE
                : this.fields.overflowEntries.entrySet();
        for (Map.Entry<T, Object> next : overflowEntries) {
            fieldSet.setField(next.getKey(), next.getValue());
        }
        fieldSet.hasLazyEntries = this.hasLazyEntries;
        return fieldSet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        // Only the maps are compared, so hasLazyEntries and isImmutable play no part in equality.
        return this.fields.equals(((FieldSet) o).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * The argument is not read; the map is made immutable and isImmutable set to true for every
     * instance built this way.
     */
    public FieldSet(boolean immutable) {
        SmallSortedMap<T, Object> smallSortedMap = new SmallSortedMap<>(0);
        this.fields = smallSortedMap;
        if (!this.isImmutable) {
            ((SmallSortedMap<T, Object>) this.fields).makeImmutable();
            this.isImmutable = true;
        }
        if (!this.isImmutable) {
            ((SmallSortedMap<T, Object>) this.fields).makeImmutable();
            this.isImmutable = true;
        }
    }
}
