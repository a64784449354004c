/*
 * Runs one download-and-save pass for the previewed live wallpaper and reports the outcome through
 * the view model's events flow. It reads the current wallpaper once, emits Loading, and copies the
 * video from its URL into the view model's video file on the IO dispatcher. It then either returns
 * that file's Uri or saves it to the gallery and records the download. After Loading, each path
 * ends in one of DownloadFailed, VideoReady or SavedToGallery, and a thrown exception also ends in
 * DownloadFailed.
 */
package app.wallpaper.preview

import android.app.Application
import android.net.Uri
import androidx.fragment.app.n_2
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel
import events.DownloadFailed
import events.Loading
import events.SavedToGallery
import events.VideoReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import media.videoUrl

class LiveWallpaperApplyJob(
    private val keepVideo: Boolean,
    private val viewModel: LiveWallpaperPreviewViewModel,
) {

    suspend fun run() {
        n_2.c()
        try {
            val context = viewModel.getApplication<Application>()
            val liveFile = viewModel.videoFile(context)
            val wallpaperData = viewModel.wallpaper.first()
            viewModel.events.emit(Loading)
            // Loading is already emitted here, so a null wallpaper ends with DownloadFailed rather
            // than leaving the UI loading.
            if (wallpaperData == null) {
                n_2.f()
                viewModel.events.emit(DownloadFailed)
                return
            }

            val url = videoUrl(wallpaperData, context)
            // The copy runs on the IO dispatcher, and a false result is reported as
            // DownloadFailed.
            val copySuccess = withContext(Dispatchers.IO) {
                FileCopier(viewModel, liveFile, liveFile, url).copy()
            }
            if (!copySuccess) {
                viewModel.events.emit(DownloadFailed)
                return
            }

            // With keepVideo set, the job skips both the gallery save and recordDownload.
            if (keepVideo) {
                viewModel.events.emit(VideoReady(Uri.fromFile(liveFile)))
                return
            }

            val saved = viewModel.saveToGallery(context, liveFile, true)
            if (saved == null) {
                viewModel.events.emit(DownloadFailed)
                return
            }

            // The download is recorded only after the gallery save returns a non-null result.
            viewModel.dataRepository.recordDownload(wallpaperData.id)
            viewModel.events.emit(SavedToGallery(saved))
        } catch (e: Exception) {
            e.toString()
            n_2.f()
            // This is reached for a failure at any step, including one thrown before Loading was
            // emitted.
            viewModel.events.emit(DownloadFailed)
        }
    }
}
