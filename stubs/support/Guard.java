// Stand-in for a library's checkNotNull.
package support;

import java.util.Objects;

public final class Guard {
    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }
}
