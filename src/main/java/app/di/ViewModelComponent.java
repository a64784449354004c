/*
 * Acts as the per-view-model Hilt component: it keeps the SavedStateHandle for one view-model
 * scope and one SwitchingProvider per view-model class. None of these providers is wrapped in
 * DoubleCheck, so every get on them builds a new view model. The singletons that view model
 * receives stay shared.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;
import lifecycle.ViewModelProvidersEntryPoint;

public final class ViewModelComponent implements ViewModelProvidersEntryPoint, GeneratedComponent {
    /**
     * SwitchingProvider reads this through the parent cast for the category view model and both
     * preview view models.
     */
    public final SavedStateHandle savedStateHandle;
    public final SwitchingProvider autoWallpaperChangerViewModelProvider;
    public final SwitchingProvider categoryPageViewModelProvider;
    public final SwitchingProvider categoryViewModelProvider;
    public final SwitchingProvider downloadedPageViewModelProvider;
    public final SwitchingProvider favoritePageViewModelProvider;
    public final SwitchingProvider homePageViewModelProvider;
    public final SwitchingProvider liveWallpaperPreviewViewModelProvider;
    public final SwitchingProvider mainViewModelProvider;
    public final SwitchingProvider settingPageViewModelProvider;
    public final SwitchingProvider wallpaperPreviewViewModelProvider;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // All ten use id 1, so SwitchingProvider takes the view-model branch. Passing this as
        // parent is what lets cases 2, 6 and 9 reach savedStateHandle.
        autoWallpaperChangerViewModelProvider = new SwitchingProvider(singletonComponent, this, 0, 1);
        categoryPageViewModelProvider = new SwitchingProvider(singletonComponent, this, 1, 1);
        categoryViewModelProvider = new SwitchingProvider(singletonComponent, this, 2, 1);
        downloadedPageViewModelProvider = new SwitchingProvider(singletonComponent, this, 3, 1);
        favoritePageViewModelProvider = new SwitchingProvider(singletonComponent, this, 4, 1);
        homePageViewModelProvider = new SwitchingProvider(singletonComponent, this, 5, 1);
        liveWallpaperPreviewViewModelProvider = new SwitchingProvider(singletonComponent, this, 6, 1);
        mainViewModelProvider = new SwitchingProvider(singletonComponent, this, 7, 1);
        settingPageViewModelProvider = new SwitchingProvider(singletonComponent, this, 8, 1);
        wallpaperPreviewViewModelProvider = new SwitchingProvider(singletonComponent, this, 9, 1);
    }
}
