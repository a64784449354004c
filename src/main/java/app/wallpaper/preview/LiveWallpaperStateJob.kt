/*
 * Copies the previewed wallpaper's video to live/wallpaper.mp4 under filesDir. It then tells the
 * UI whether the system's current wallpaper comes from this app's package. A null wallpaper
 * returns before Loading and emits nothing. A failed copy or any exception emits ApplyFailed.
 * After a successful copy, LiveWallpaperActive or LiveWallpaperInactive is emitted.
 */
package app.wallpaper.preview

import android.app.Application
import androidx.fragment.app.n_2
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel
import events.ApplyFailed
import events.LiveWallpaperActive
import events.LiveWallpaperInactive
import events.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import media.videoUrl
import util.currentWallpaperInfo
import java.io.File

class LiveWallpaperStateJob(private val viewModel: LiveWallpaperPreviewViewModel) {

    suspend fun run() {
        n_2.c()
        try {
            val wallpaperData = viewModel.wallpaper.first() ?: return
            viewModel.events.emit(Loading)
            val context = viewModel.getApplication<Application>()
            val liveFile = viewModel.videoFile(context)
            val targetFile = File(context.filesDir, "live/wallpaper.mp4")
            // The live directory has to exist before the copy can write into it. The delete that
            // follows removes only the earlier file.
            targetFile.parentFile?.mkdirs()
            targetFile.deleteRecursively()

            val url = videoUrl(wallpaperData, context)
            val copied = withContext(Dispatchers.IO) {
                FileCopier(viewModel, liveFile, targetFile, url).copy()
            }
            if (!copied) {
                viewModel.events.emit(ApplyFailed)
                return
            }

            // Our own live wallpaper service is already the active one
            val component = currentWallpaperInfo(context)?.component
            // A null wallpaper info or component makes this comparison false, which gives
            // Inactive. Only the package is compared, so any component from this app counts as
            // active.
            if (component?.packageName == context.packageName) {
                viewModel.events.emit(LiveWallpaperActive)
            } else {
                viewModel.events.emit(LiveWallpaperInactive)
            }
        } catch (e: Exception) {
            e.toString()
            n_2.f()
            viewModel.events.emit(ApplyFailed)
        }
    }
}
