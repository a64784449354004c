/* Stand-in for Dagger's DoubleCheck under a made-up name: provider() wraps a Provider so that it
 * builds its object once and then hands out that one, handing on to dagger.internal.DoubleCheck. */
package scoping;

import dagger.internal.Provider;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Provider provider(Provider delegate) {
        Provider<Object> once = dagger.internal.DoubleCheck.provider((Provider<Object>) delegate);
        return once;
    }
}
