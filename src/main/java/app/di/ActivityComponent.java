/*
 * Acts as the per-activity Hilt component: it keeps the singleton component, the activity-retained
 * component and the activity itself, and sets up view-model creation for that activity. The
 * constructor wraps a SwitchingProvider with providerId 0 in DoubleCheck. The first get on it
 * therefore builds a ThemeController from the activity and the shared settings repository, and
 * every later get returns that same instance. getHiltInternalFactoryFactory hands Hilt the set of
 * view-model class names plus a builder carrying both parent components.
 */
package app.di;

import handlers.ActivityHandler;

import com.google.common.collect.ImmutableSet;

import app.ui.MainHandler;
import app.home.binding.HomeBinding;

import app.preview.ui.PreviewHandler;
import app.preview.ui.PreviewListener;

import android.app.Activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import factory.ViewModelFactoryBuilder;

public final class ActivityComponent implements ActivityHandler, MainHandler, HomeBinding, PreviewHandler, PreviewListener, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.components.ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ActivityComponent self = this;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final Activity activity;
    public final Provider viewModelFactoryProvider;

    public ActivityComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // The provider casts its parent argument back to ActivityComponent to read the activity
        // field, so this must stay the parent passed here. Constructor argument order puts index
        // before id, so (…, 0, 0) means index 0 under id 0.
        viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, this, 0, 0));
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // class names of the injectable view models
        String[] trailingKeys = {
                "com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel",
                "com.ixvalia.app.wallpaper.ui.home.viewmodel.MainViewModel",
                "com.ixvalia.app.wallpaper.ui.home.viewmodel.SettingPageViewModel",
                "com.ixvalia.app.wallpaper.ui.preview.viewmodel.WallpaperPreviewViewModel"
        };
        // Six class names are filled in directly, and the four in trailingKeys are copied into
        // slots 6 to 9. This gives ten keys ordered the same way as SwitchingProvider's view-model
        // indices, for example slot 2 CategoryViewModel and slot 7 MainViewModel.
        String[] keys = new String[10];
        keys[0] = "com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel";
        keys[1] = "com.ixvalia.app.wallpaper.ui.home.viewmodel.CategoryPageViewModel";
        keys[2] = "com.ixvalia.app.wallpaper.ui.category.viewmodel.CategoryViewModel";
        keys[3] = "com.ixvalia.app.wallpaper.ui.home.viewmodel.DownloadedPageViewModel";
        keys[4] = "com.ixvalia.app.wallpaper.ui.home.viewmodel.FavoritePageViewModel";
        keys[5] = "com.ixvalia.app.wallpaper.ui.home.viewmodel.HomePageViewModel";
        System.arraycopy(trailingKeys, 0, keys, 6, 4);
        // copyOf keeps this insertion order and keeps only the first of any repeated name, so each
        // view model appears once in the set.
        ImmutableSet<String> viewModelKeys = ImmutableSet.copyOf(keys);
        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        builder.singletonComponent = singletonComponent;
        builder.activityRetainedComponent = activityRetainedComponent;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }
}
