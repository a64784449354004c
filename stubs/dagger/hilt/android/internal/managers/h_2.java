/* Stand-in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint (release name h):
 * the activity component hands out the fragment components. */
package dagger.hilt.android.internal.managers;

public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
