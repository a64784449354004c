/*
 * Supplies Hilt's view-model factory with components. build wraps a new ViewModelComponent in a
 * Providers object. That component is made from the singleton and retained components held in the
 * public fields, plus the handle given to savedStateHandle. Providers maps fully qualified
 * view-model class names to that component's provider fields, and HiltViewModelFactory looks view
 * models up by those names. Both component fields must be set before build, which passes them on
 * as they are.
 */
package factory;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.SingletonComponent;
import app.di.ViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a view-model component for each view model Hilt's factory makes, from the singleton and
 * retained components and the view model's SavedStateHandle.
 */
public final class ViewModelFactoryBuilder implements ViewModelComponentBuilder {
    public SingletonComponent singletonComponent;
    public ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is ignored, and nothing in this builder keeps it.
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Each call makes a new ViewModelComponent and a new map around it.
        return new Providers(new ViewModelComponent(singletonComponent, activityRetainedComponent, savedStateHandle));
    }

    /**
     * The component's view-model providers under the class names ActivityComponent.getHiltInternalFactoryFactory
     * lists, in the same order.
     */
    static final class Providers implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * This is a raw Map, the type getHiltViewModelMap returns. Its keys are class names and
         * its values are the component's provider fields.
         */
        final Map map = new HashMap();

        Providers(ViewModelComponent component) {
            // Keys must equal the view models' fully qualified class names exactly, since the
            // factory looks providers up by that string.
            String prefix = "com.ixvalia.app.wallpaper.ui.";
            map.put(prefix + "auto.viewmodel.AutoWallpaperChangerViewModel", component.autoWallpaperChangerViewModelProvider);
            map.put(prefix + "home.viewmodel.CategoryPageViewModel", component.categoryPageViewModelProvider);
            map.put(prefix + "category.viewmodel.CategoryViewModel", component.categoryViewModelProvider);
            map.put(prefix + "home.viewmodel.DownloadedPageViewModel", component.downloadedPageViewModelProvider);
            map.put(prefix + "home.viewmodel.FavoritePageViewModel", component.favoritePageViewModelProvider);
            map.put(prefix + "home.viewmodel.HomePageViewModel", component.homePageViewModelProvider);
            map.put(prefix + "preview.viewmodel.LiveWallpaperPreviewViewModel", component.liveWallpaperPreviewViewModelProvider);
            map.put(prefix + "home.viewmodel.MainViewModel", component.mainViewModelProvider);
            map.put(prefix + "home.viewmodel.SettingPageViewModel", component.settingPageViewModelProvider);
            map.put(prefix + "preview.viewmodel.WallpaperPreviewViewModel", component.wallpaperPreviewViewModelProvider);
        }

        @Override
        public Map getHiltViewModelMap() {
            return map;
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // The assisted map is always empty, so only the plain map above offers providers.
            return Collections.emptyMap();
        }
    }
}
