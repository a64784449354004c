/*
 * Builds a new RetainedLifecycleImpl on each get; callers cache it through DoubleCheck.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
