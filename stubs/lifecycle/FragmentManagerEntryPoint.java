/* Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint under a made-up name: a
 * fragment component gives its fragments the view-model factories. */
package lifecycle;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface FragmentManagerEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent {
}
