package app.fragment;

import app.di.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment's injector; a fragment's view models come from its activity component's factory.
 */
public interface FragmentHandler extends DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent {
    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The cast requires this injector to be app.di.FragmentComponent. Fragments then share
        // their activity component's factory.
        return ((FragmentComponent) this).activityComponent.getHiltInternalFactoryFactory();
    }
}
