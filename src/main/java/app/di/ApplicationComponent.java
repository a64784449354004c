/*
 * Hands Hilt's activity-retained manager a builder taken from the application component. The
 * builder drops any saved-state holder and builds an ActivityRetainedComponent over the singleton
 * component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * MainApplication's component as Hilt sees it: it builds a retained component for each activity.
 */
public interface ApplicationComponent extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast throws ClassCastException unless the implementing object is also a
        // SingletonComponent; it runs once, before any build.
        SingletonComponent singletonComponent = (SingletonComponent) this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is dropped, so the retained component never receives it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build creates a new component over the same singleton component.
                return new ActivityRetainedComponent(singletonComponent);
            }
        };
    }
}
