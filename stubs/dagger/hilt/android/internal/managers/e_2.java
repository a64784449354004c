/* Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (release
 * name e): the retained component's lifecycle, cleared with the activity's retained view model. */
package dagger.hilt.android.internal.managers;

public interface e_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
