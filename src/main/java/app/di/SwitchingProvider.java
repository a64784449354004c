/*
 * Creates per-activity and per-view-model objects, choosing the object by two integers: providerId
 * picks the kind of component and providerIndex picks the object. ActivityComponent uses id 0 to
 * get a ThemeController, while ViewModelComponent creates ten instances with id 1, one per
 * view-model index. All inputs come from the shared singleton providers and from the parent
 * component. The parent is cast to the type the chosen branch expects, so a provider must be given
 * a parent of that type.
 */
package app.di;

import app.ads.AdsRepository;
import app.context.ContextModule;
import app.data.DataRepository;
import app.data.SettingsRepository;
import app.data.remote.RemoteWallpaperRepository;
import app.download.DownloadManager;
import app.theme.ThemeController;

import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel;
import com.ixvalia.app.wallpaper.ui.category.viewmodel.CategoryViewModel;
import com.ixvalia.app.wallpaper.ui.home.viewmodel.CategoryPageViewModel;
import com.ixvalia.app.wallpaper.ui.home.viewmodel.DownloadedPageViewModel;
import com.ixvalia.app.wallpaper.ui.home.viewmodel.FavoritePageViewModel;
import com.ixvalia.app.wallpaper.ui.home.viewmodel.HomePageViewModel;
import com.ixvalia.app.wallpaper.ui.home.viewmodel.MainViewModel;
import com.ixvalia.app.wallpaper.ui.home.viewmodel.SettingPageViewModel;
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel;
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.WallpaperPreviewViewModel;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
    public final int providerId;
    public final SingletonComponent singletonComponent;
    public final GeneratedComponent parentComponent;
    /**
     * The constructor takes providerIndex before providerId, the reverse of the field order. So
     * new SwitchingProvider(s, p, 6, 1) means index 6 under id 1.
     */
    public final int providerIndex;

    public SwitchingProvider(SingletonComponent singletonComponent, GeneratedComponent parentComponent, int providerIndex, int providerId) {
        this.providerId = providerId;
        this.singletonComponent = singletonComponent;
        this.parentComponent = parentComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        int id = providerId;
        int index = this.providerIndex;
        SingletonComponent singleton = this.singletonComponent;
        GeneratedComponent parent = this.parentComponent;
        // providerId 0 serves the activity component; any other id selects a view model by index
        switch (id) {
            case 0:
                // Only index 0 exists under id 0; anything else throws an AssertionError carrying
                // the index.
                if (index != 0) throw new AssertionError(index);
                // The cast to ActivityComponent holds because, among the callers here,
                // ActivityComponent alone creates id 0. The settings repository passed in is the
                // cached one from SingletonComponent.
                return new ThemeController(((ActivityComponent) parent).activity, (SettingsRepository) singleton.settingsRepositoryProvider.get());
            default:
                // Indices 0 to 9 follow the order of the ViewModelComponent fields and of the keys
                // in ActivityComponent.getHiltInternalFactoryFactory, so a new view model must take the same
                // position in all three.
                switch (index) {
                    // Each get builds a new view model, but the repositories, ads repository and
                    // download manager passed in are cached singletons, so all view models share
                    // them.
                    case 0: return new AutoWallpaperChangerViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get(), (AdsRepository) singleton.wallpaperSourceProvider.get());
                    case 1: return new CategoryPageViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get());
                    // Cases 2, 6 and 9 also read savedStateHandle, so their parent must be a
                    // ViewModelComponent or the cast throws ClassCastException.
                    case 2: return new CategoryViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get(), (AdsRepository) singleton.wallpaperSourceProvider.get(), ((ViewModelComponent) parent).savedStateHandle);
                    case 3: return new DownloadedPageViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get());
                    case 4: return new FavoritePageViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get());
                    case 5: return new HomePageViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get());
                    case 6: return new LiveWallpaperPreviewViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get(), (RemoteWallpaperRepository) singleton.wallpaperRepositoryProvider.get(), (AdsRepository) singleton.wallpaperSourceProvider.get(), ((ViewModelComponent) parent).savedStateHandle);
                    // MainViewModel is the only view model given the DownloadManager.
                    case 7: return new MainViewModel(ContextModule.provideContext(singleton.storageModule), (RemoteWallpaperRepository) singleton.wallpaperRepositoryProvider.get(), (DataRepository) singleton.repositoryProvider.get(), (AdsRepository) singleton.wallpaperSourceProvider.get(), (DownloadManager) singleton.downloadManagerProvider.get());
                    case 8: return new SettingPageViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get());
                    case 9: return new WallpaperPreviewViewModel(ContextModule.provideContext(singleton.storageModule), (DataRepository) singleton.repositoryProvider.get(), (RemoteWallpaperRepository) singleton.wallpaperRepositoryProvider.get(), (AdsRepository) singleton.wallpaperSourceProvider.get(), ((ViewModelComponent) parent).savedStateHandle);
                    // An index outside 0 to 9 under any nonzero id throws an AssertionError with
                    // that index.
                    default: throw new AssertionError(index);
                }
        }
    }
}
