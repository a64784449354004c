/*
 * Holds chosen values per Option and acts as a Glide Key. updateDiskCacheKey feeds every entry
 * into a MessageDigest through that option's k_2 callback, and getValue falls back to the option's
 * default value when none was chosen. Equality and hash come straight from the map.
 */
package app.imaging.cache;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

import app.imaging.cache.k_2;

public final class Options implements Key {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the map's index order, so the digest depends on that order as
        // well as on the keys and values.
        for (int i = 0; i < values.size(); ++i) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            k_2 callback = option.transformer;
            // key bytes are computed once and cached on the option
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            callback.a(option.keyBytes, value, messageDigest);
        }
    }

    public final Object getValue(Option option) {
        SimpleArrayMap map = values;
        // containsKey is checked instead of testing get() for null, so a value explicitly stored
        // as null is returned as null rather than being replaced by the default.
        return map.containsKey(option) ? map.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + "}";
    }

}
