/*
 * A named option with a default value and a k_2 callback that is used when the option is written
 * into a disk cache key. Equality and hashing use only the key string, so two options with key
 * "size" are equal whatever their values or callbacks. Options reads the lazily cached keyBytes.
 */
package app.imaging.cache;

import android.text.TextUtils;

import app.imaging.cache.k_2;

public final class Option {

    public static final R3.e_2 defaultTransformer = new R3.e_2();

    public final String key;
    public final Object value;
    public final k_2 transformer;

    public volatile byte[] keyBytes;

    public Option(String key, Object value, k_2 transformer) {
        // TextUtils.isEmpty is also true for null, so both a null key and an empty key are
        // rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.transformer = transformer;
    }

    public static Option memo(String key, Object value) {
        return new Option(key, value, defaultTransformer);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) { return key.equals(((Option) o).key); }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Option{key='").append(key).append("'}").toString();
    }

}
