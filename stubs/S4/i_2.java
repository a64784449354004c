/* Stand-in for kotlin.Lazy under the short name the release build gave it; hands on to the Lazy
 * that kotlin.LazyKt.lazy builds (see j3.a_2.F). */
package S4;

import kotlin.Lazy;

public final class i_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public i_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
