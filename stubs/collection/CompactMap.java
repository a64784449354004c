/* Stand-in for androidx.collection.ArrayMap under a made-up package. */
package collection;

public final class CompactMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
