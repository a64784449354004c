/* Stand-in for Glide's CachedHashCodeArrayMap (a final class) under its short name, on
 * SimpleArrayMap (p.f_2): f is keyAt, j valueAt. */
package v1;

public final class c_2<K, V> extends p.f_2<K, V> {
    public c_2(int capacity) {
        super(capacity);
    }

    public K f(int index) {
        return keyAt(index);
    }

    public V j(int index) {
        return valueAt(index);
    }
}
