/* Stand-in for Guava's ImmutableSet as the release build inlined ImmutableSet.of(e1, ..., e6,
 * others...): of(n, elements) is its construct(n, elements) step; DEFAULT_CAPACITY bounds others. */
package app.util;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

public final class MapBuilder extends ForwardingSet<String> {
    public static final int DEFAULT_CAPACITY = Integer.MAX_VALUE - 6;
    private final Set<String> set;

    private MapBuilder(Set<String> set) {
        this.set = set;
    }

    public static MapBuilder of(int n, Object[] elements) {
        return new MapBuilder(ImmutableSet.copyOf(Arrays.copyOf(elements, n, String[].class)));
    }

    @Override
    protected Set<String> delegate() {
        return set;
    }
}
