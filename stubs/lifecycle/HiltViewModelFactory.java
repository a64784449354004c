/* Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory under a made-up name: the
 * view-model keys and the builder of view-model components, handed on to Hilt's own. */
package lifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class HiltViewModelFactory {
    public final DefaultViewModelFactories.InternalFactoryFactory factory;

    public HiltViewModelFactory(Set<String> keys, dagger.hilt.android.internal.builders.ViewModelComponentBuilder builder) {
        factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }
}
