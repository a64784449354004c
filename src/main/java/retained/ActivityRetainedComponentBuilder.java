/*
 * Gives Hilt's activity-retained component its entry points by casting the implementor to
 * ActivityRetainedComponent. activityComponentBuilder returns a builder that remembers the
 * activity passed to activity(). On build, it makes an ActivityComponent from the retained
 * component's singleton component, the retained component itself and that activity.
 * getActivityRetainedLifecycle reads the lifecycle from the retained component's provider on every
 * call.
 */
package retained;

import android.app.Activity;

import app.di.ActivityComponent;
import app.di.ActivityRetainedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The retained component as Hilt sees it: it builds the activity components of the activity it
 * outlives, and gives the lifecycle Hilt clears with it.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
        ActivityRetainedComponent retainedComponent = (ActivityRetainedComponent) this;
        return new ActivityComponentBuilder() {
            // Starts null and holds the last activity passed in; build uses whatever it holds at
            // that moment.
            Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponent(retainedComponent.singletonComponent, retainedComponent, activity);
            }
        };
    }

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) ((ActivityRetainedComponent) this).retainedLifecycleProvider.get();
    }
}
