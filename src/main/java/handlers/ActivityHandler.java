/*
 * Lets an activity component hand Hilt a builder for fragment components, by casting the
 * implementing object to ActivityComponent. The builder ignores the fragment it receives and
 * builds each FragmentComponent from that activity component alone. An implementor that is not an
 * ActivityComponent fails at the cast.
 */
package handlers;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponent;
import app.di.FragmentComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * An activity's injector; it also builds the fragment components Hilt's FragmentComponentManager
 * asks the activity component for.
 */
public interface ActivityHandler extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    @Override
    default FragmentComponentBuilder fragmentComponentBuilder() {
        ActivityComponent activityComponent = (ActivityComponent) this;
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(activityComponent);
            }
        };
    }
}
