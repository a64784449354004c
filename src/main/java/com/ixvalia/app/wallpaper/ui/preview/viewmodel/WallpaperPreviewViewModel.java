/*
 * Adapts the shared wallpaper view model to the preview screen and passes every repository and the
 * saved state to the base class. When the preview becomes visible or hidden, it launches an IO
 * coroutine that runs SaveWallpaperContinuation or ShareWallpaperContinuation with this view
 * model. createImageFile returns a fresh file named after the current time in an images folder
 * under the app's files directory, and empties that folder first.
 */
package com.ixvalia.app.wallpaper.ui.preview.viewmodel;

import data.DataRepository;

import remote.RemoteWallpaperRepository;

import fileio.FileUtils;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.wallpaper.preview.WallpaperViewModelBase;
import app.wallpaper.preview.SaveWallpaperContinuation;
import app.wallpaper.preview.ShareWallpaperContinuation;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ads.AdsRepository;

public final class WallpaperPreviewViewModel extends WallpaperViewModelBase {
  public final DataRepository dataRepository;

  public WallpaperPreviewViewModel(final Application application, final DataRepository dataRepository,
              final RemoteWallpaperRepository remoteWallpaperRepository, final AdsRepository adsRepository,
              final SavedStateHandle savedStateHandle) {
    super(application, dataRepository, remoteWallpaperRepository, adsRepository, savedStateHandle);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    Intrinsics.checkNotNullParameter(remoteWallpaperRepository, "remoteRepository");
    Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    this.dataRepository = dataRepository;
  }

  /**
   * Each call wipes the files left by earlier calls, so only the newest returned file can still
   * exist. For example, a call at clock reading 1000 ms returns images/1000.jpg.
   */
  public static final File createImageFile(final WallpaperPreviewViewModel wallpaperPreviewViewModel,
                                           final Application application) {
    // Throws NullPointerException when the view model is null, and the argument is not used
    // otherwise.
    wallpaperPreviewViewModel.getClass();
    final File file = new File(application.getFilesDir(), "images/" + System.currentTimeMillis() + ".jpg");

    final File directoryFile = file.getParentFile();
    if (directoryFile != null) FileUtils.deleteRecursively(directoryFile);

    final File directoryFile_ = file.getParentFile();
    // The mkdirs result is not checked, so a failure to recreate the folder only shows up when the
    // file is written.
    if (directoryFile_ != null) directoryFile_.mkdirs();

    return file;
  }

  @Override
  public final void onPreviewVisible() {
    // Runs in the view model's own scope on the IO dispatcher, so the work stops when the view
    // model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
              (scope, c) -> new SaveWallpaperContinuation(this).invoke((kotlin.coroutines.Continuation) c)
    );
  }

  @Override
  public final void onPreviewHidden() {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
              (scope, c) -> new ShareWallpaperContinuation(this).invoke((kotlin.coroutines.Continuation) c)
    );
  }
}
