/*
 * Sits between the singleton and per-activity components. It keeps the singleton component for its
 * children and one lazily created retained lifecycle object.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import retained.ActivityRetainedComponentBuilder;

public final class ActivityRetainedComponent implements ActivityRetainedComponentBuilder, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;
    public final Provider retainedLifecycleProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every request through this
        // component shares one lifecycle object.
        retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }
}
