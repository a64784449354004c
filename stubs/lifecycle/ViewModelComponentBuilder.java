/* Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint under a made-up name: the
 * activity component's view-model factories come from its buildViewModelMap(). */
package lifecycle;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface ViewModelComponentBuilder extends DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent {
    HiltViewModelFactory buildViewModelMap();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return buildViewModelMap().factory;
    }
}
