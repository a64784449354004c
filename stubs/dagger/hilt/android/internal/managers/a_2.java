/* Stand-in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint (release name a):
 * the retained component hands out the activity components. */
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
