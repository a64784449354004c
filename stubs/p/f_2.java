/* Stand-in for androidx.collection.SimpleArrayMap under its short name. */
package p;

import androidx.collection.SimpleArrayMap;

public class f_2<K, V> extends SimpleArrayMap<K, V> {
    public f_2(int capacity) {
        super(capacity);
    }
}
