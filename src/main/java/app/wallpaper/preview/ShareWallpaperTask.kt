/*
 * Asks the view model's static prepareShareFile for a file built from the application, then
 * deletes that file, recursively if it is a directory; any Exception raised on the way is caught.
 */
package app.wallpaper.preview

import android.app.Application

import androidx.fragment.app.n_2

import com.ixvalia.app.wallpaper.ui.preview.viewmodel.LiveWallpaperPreviewViewModel

/**
 * Handles sharing wallpaper sequence.
 */
class ShareWallpaperTask(private val viewModel: LiveWallpaperPreviewViewModel) {

    suspend fun share() {
        n_2.c()

        try {
            val application: Application = viewModel.getApplication()
            val file = LiveWallpaperPreviewViewModel.prepareShareFile(viewModel, application)
            file.deleteRecursively()
        } catch (e: Exception) {
            n_2.f()
        }
    }
}
