/*
 * Shares the previewed wallpaper's image. It reads the current wallpaper once, downloads the image
 * into the file from createImageFile, and passes that file to shareFile as "image/jpg". No events
 * are emitted, so a missing wallpaper, a failed download or an exception ends the call silently.
 * The downloaded file is left in place after sharing.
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

class ShareWallpaperContinuation(
    private val viewModel: WallpaperPreviewViewModel
) {

    suspend operator fun invoke() {
        n_2.c(*emptyArray())
        try {
            // The Elvis return leaves early, with no event, when the flow's current value is null.
            val wallpaper: Wallpaper = viewModel.wallpaper.first() ?: return
            val application = viewModel.getApplication<Application>()
            val imageFile = WallpaperPreviewViewModel.createImageFile(viewModel, application)
            // Clear any previous copy before downloading again.
            imageFile.deleteRecursively()

            val imageUrl = WallpaperImages.imageUrl(wallpaper, application)

            // The download runs on the IO dispatcher, and its boolean result decides whether the
            // share step runs at all.
            val saved = withContext(Dispatchers.IO) {
                WallpaperThumbnailSaver(application, viewModel, imageFile, imageUrl).save()
            }
            if (saved) {
                WallpaperViewModelBase.shareFile(application, imageFile, "image/jpg")
            }
        } catch (e: Exception) {
            n_2.f(*emptyArray())
        }
    }
}
