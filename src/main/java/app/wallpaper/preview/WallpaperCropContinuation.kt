/*
 * Applies the previewed wallpaper to the device with a crop. The bounds, target size and rotation
 * are fixed at construction and passed unchanged to WallpaperSetter.setWallpaper, together with
 * the current wallpaper's image URL. Progress is reported on the view model's events as
 * ApplyStarted, followed by ApplySucceeded or ApplyFailed.
 */
package app.wallpaper.preview

import android.app.Application
import android.graphics.RectF
import androidx.fragment.app.n_2
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.WallpaperPreviewViewModel
import images.WallpaperImages
import kotlinx.coroutines.flow.first
import uievent.ApplyFailed
import uievent.ApplyStarted
import uievent.ApplySucceeded
import wallpaper.WallpaperSetter

class WallpaperCropContinuation(
    private val viewModel: WallpaperPreviewViewModel,
    private val bounds: RectF,
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val rotation: Int
) {

    suspend operator fun invoke() {
        try {
            val app = viewModel.getApplication<Application>()
            val wallpaper: Wallpaper? = viewModel.wallpaper.first()
            // A null wallpaper sends ApplyFailed without ApplyStarted. The save flow differs here,
            // because it sends SaveStarted before it checks for null.
            if (wallpaper == null) {
                viewModel.events.emit(ApplyFailed)
                return
            }

            viewModel.events.emit(ApplyStarted)

            val imageUrl = WallpaperImages.imageUrl(wallpaper, app)
            val success = WallpaperSetter.setWallpaper(
                viewModel.getApplication<Application>(),
                imageUrl,
                bounds,
                targetWidth,
                targetHeight,
                rotation
            )
            // A false result leaves the try block without returning, so the single ApplyFailed
            // emission at the end reports it.
            if (success) {
                viewModel.events.emit(ApplySucceeded)
                return
            }
        } catch (e: Exception) {
            // The exception is swallowed and reported by the ApplyFailed below. A throw before
            // ApplyStarted yields ApplyFailed alone.
            n_2.f(*emptyArray())
        }
        viewModel.events.emit(ApplyFailed)
    }
}
