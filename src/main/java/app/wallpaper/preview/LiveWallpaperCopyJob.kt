/*
 * Copies the previewed wallpaper's video into the view model's live-wallpaper file and, when the
 * copy succeeds, runs LiveWallpaperInstaller on the main dispatcher. A null wallpaper returns from
 * run at once, so no events are emitted at all. Otherwise LoadingFinished follows a successful
 * copy, a failed copy or a caught exception.
 */
package app.wallpaper.preview

import android.app.Application
import androidx.fragment.app.n_2
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel
import events.Loading
import events.LoadingFinished
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import media.videoUrl

class LiveWallpaperCopyJob(private val viewModel: LiveWallpaperPreviewViewModel) {

    suspend fun run() {
        n_2.c()
        try {
            val wallpaperData = viewModel.wallpaper.first() ?: return
            viewModel.events.emit(Loading)

            val context = viewModel.getApplication<Application>()
            val liveFile = viewModel.videoFile(context)
            val targetFile = viewModel.liveWallpaperFile(context)
            // This clears any earlier file or directory at the target before the new copy is
            // written.
            targetFile.deleteRecursively()

            val url = videoUrl(wallpaperData, context)
            val copied = withContext(Dispatchers.IO) {
                FileCopier(viewModel, liveFile, targetFile, url).copy()
            }
            if (copied) {
                withContext(Dispatchers.Main) {
                    LiveWallpaperInstaller(viewModel, context, targetFile).invoke()
                }
            }
        } catch (e: Exception) {
            e.toString()
            n_2.f()
        }
        // A failed copy emits nothing of its own, so this event is its only signal.
        viewModel.events.emit(LoadingFinished)
    }
}
