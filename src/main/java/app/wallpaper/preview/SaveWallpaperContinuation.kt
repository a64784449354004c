/*
 * Saves the previewed wallpaper to the device gallery. It reads the current wallpaper once,
 * downloads its image into a timestamped JPEG under the cache "images" folder, then copies that
 * file to the gallery. The outcome is reported on the view model's events as SaveSucceeded with
 * the gallery path or SaveFailed, normally after SaveStarted. The finally block removes the cache
 * file whether saving succeeds, fails or throws.
 */
package app.wallpaper.preview

import android.app.Application
import androidx.fragment.app.n_2
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.WallpaperPreviewViewModel
import images.WallpaperImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import uievent.SaveFailed
import uievent.SaveStarted
import uievent.SaveSucceeded
import java.io.File

class SaveWallpaperContinuation(
    private val viewModel: WallpaperPreviewViewModel
) {

    suspend operator fun invoke() {
        n_2.c(*emptyArray())
        val application = viewModel.getApplication<Application>()
        // The millisecond timestamp gives each attempt its own file, and mkdirs creates the images
        // folder if it is missing.
        val imageFile = File(application.cacheDir, "images/" + System.currentTimeMillis() + ".jpg").apply {
            parentFile?.mkdirs()
        }

        try {
            // first() takes the flow's current value once instead of collecting it, so a later
            // wallpaper change does not restart the save.
            val wallpaper: Wallpaper? = viewModel.wallpaper.first()
            viewModel.events.emit(SaveStarted)
            // SaveStarted is already emitted here, so a null wallpaper ends with SaveFailed (then
            // the finally block) rather than leaving the UI waiting.
            if (wallpaper == null) {
                n_2.f(*emptyArray())
                return viewModel.events.emit(SaveFailed)
            }

            val imageUrl = WallpaperImages.imageUrl(wallpaper, application)

            // Download the image into the cache file on the IO dispatcher.
            val saved = withContext(Dispatchers.IO) {
                WallpaperThumbnailSaver(application, viewModel, imageFile, imageUrl).save()
            }
            if (saved) {
                // A null path here, like a false download result, skips the success branch and
                // ends in SaveFailed below.
                val savedPath = WallpaperViewModelBase.saveToGallery(application, imageFile, false)
                if (savedPath != null) {
                    viewModel.dataRepository.markDownloaded(wallpaper.id)
                    viewModel.events.emit(SaveSucceeded(savedPath))
                    return
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed. If it came from first(), SaveFailed is sent without a
            // preceding SaveStarted.
            n_2.f(*emptyArray())
        } finally {
            imageFile.deleteRecursively()
        }
        // Reached after a failed download, a null gallery path or a caught exception, always after
        // the cache file is gone.
        viewModel.events.emit(SaveFailed)
    }
}
