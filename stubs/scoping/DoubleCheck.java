/* Stand-in for Dagger's DoubleCheck under a made-up name: provider() wraps a Provider so that it
 * builds its object once and then hands out that one, handing on to dagger.internal.DoubleCheck. */
package scoping;

import providers.Provider;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Provider provider(Provider delegate) {
        dagger.internal.Provider<Object> once = dagger.internal.DoubleCheck.provider(delegate);
        return once::get;
    }
}
