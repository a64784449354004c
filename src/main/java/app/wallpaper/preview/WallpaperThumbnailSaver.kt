/*
 * Loads the image at url through Glide as a full-size bitmap and blocks until it arrives, then
 * writes it to target as a PNG. If the bitmap comes back null, it falls back to the view model's
 * downloadWallpaper for the same url and file.
 */
package app.wallpaper.preview

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.Target
import com.ixvalia.app.wallpaper.ui.preview.viewmodel.WallpaperPreviewViewModel
import glide.GlideRequests
import java.io.File

class WallpaperThumbnailSaver(
    private val context: Context,
    private val viewModel: com.ixvalia.app.wallpaper.ui.preview.viewmodel.WallpaperPreviewViewModel,
    private val target: File,
    private val url: String,
) {

    suspend fun save(): Boolean {
        val futureTarget = (Glide.with(context) as GlideRequests)
            .asBitmap()
            .load(url)
            .override(Target.SIZE_ORIGINAL)
            .priority(Priority.IMMEDIATE)
            .submit()

        // This blocks the calling thread until the load finishes. A load failure surfaces as an
        // exception from get and is passed to the caller.
        val bitmap = futureTarget.get()
        if (bitmap != null) {
            target.outputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                output.flush()
            }
            return true
        }

        return viewModel.downloadWallpaper(url, target)
    }
}
