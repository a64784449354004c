package app.di;

import components.GeneratedComponent;
import providers.Provider;
import retained.ActivityRetainedComponentBuilder;
import scoping.DoubleCheck;

/**
 * Retained-scope component tied to one SingletonComponent.
 */
public final class ActivityRetainedComponent implements ActivityRetainedComponentBuilder, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, GeneratedComponent {
    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;
    public final Provider retainedLifecycleProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck caches the first RetainedLifecycleImpl, so all users of this component share
        // it.
        retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }
}
