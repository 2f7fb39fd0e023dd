/*
 * Empty generic holder typed by a key and a value type.
 */
package app.proto;

public final class KeyValueHolder<K, V> {
}
