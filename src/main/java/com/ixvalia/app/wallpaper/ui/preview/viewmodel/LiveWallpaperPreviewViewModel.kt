package com.ixvalia.app.wallpaper.ui.preview.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.wallpaper.preview.FileCopier
import app.wallpaper.preview.LiveWallpaperApplyJob
import app.wallpaper.preview.WallpaperViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.videoUrl
import ads.AdsRepository
import data.DataRepository
import remote.RemoteWallpaperRepository
import java.io.File

/**
 * Videos are kept under filesDir: one file per wallpaper id in videos, and a single file in live
 * for the service.
 */
class LiveWallpaperPreviewViewModel(
    application: Application,
    dataRepository: DataRepository,
    remoteRepository: RemoteWallpaperRepository,
    adsRepository: AdsRepository,
    savedStateHandle: SavedStateHandle
) : WallpaperViewModelBase(application, dataRepository, remoteRepository, adsRepository, savedStateHandle) {

    init {
        // The video is fetched for the player as soon as the screen has its model.
        viewModelScope.launch(Dispatchers.IO) { LiveWallpaperApplyJob(true, this@LiveWallpaperPreviewViewModel).run() }
    }

    /** The fetched video of this wallpaper. */
    fun videoFile(context: Context): File =
        File(context.filesDir, "videos/$wallpaperId.mp4").also { it.parentFile?.mkdirs() }

    /** The file the live wallpaper service plays. */
    fun liveWallpaperFile(context: Context): File =
        File(context.filesDir, "live/wallpaper.mp4").also { it.parentFile?.mkdirs() }

    fun saveToGallery(context: Application, file: File, isVideo: Boolean): String? =
        WallpaperViewModelBase.saveToGallery(context, file, isVideo)

    fun handleApply(activity: Activity, isDownload: Boolean) = showAd(activity, isDownload)

    /** Download: saves the video to the gallery and records it. */
    override fun onPreviewVisible() {
        viewModelScope.launch(Dispatchers.IO) { LiveWallpaperApplyJob(false, this@LiveWallpaperPreviewViewModel).run() }
    }

    /** Share: sends the video through a chooser. */
    override fun onPreviewHidden() {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is shared when no wallpaper is loaded.
            val wallpaper = wallpaper.first() ?: return@launch
            val context = getApplication<Application>()
            val file = videoFile(context)
            val fetched = withContext(Dispatchers.IO) {
                FileCopier(this@LiveWallpaperPreviewViewModel, file, file, videoUrl(wallpaper, context)).copy()
            }
            // A failed fetch shares nothing.
            if (fetched) shareFile(context, file, "video/mp4")
        }
    }

    companion object {
        /** The file a failed playback leaves behind (ShareWallpaperTask deletes it). */
        @JvmStatic
        fun prepareShareFile(model: LiveWallpaperPreviewViewModel, application: Application): File =
            model.videoFile(application)
    }
}
