package wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

object WallpaperSetter {
    /**
     * Downloads the image at url, crops it to bounds (image pixels), scales it to width x height
     * and sets it through WallpaperManager for which (FLAG_SYSTEM, FLAG_LOCK or both); false when
     * the image can't be read.
     */
    @JvmStatic
    suspend fun setWallpaper(context: Context, url: String, bounds: RectF, width: Int, height: Int, which: Int): Boolean =
        withContext(Dispatchers.IO) {
            // A stream that doesn't decode to an image gives false; a failed download throws out
            // of the call instead.
            val image = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return@withContext false
            // Rounded to whole pixels, 10.4 to 10 and 10.5 to 11; the crop must lie inside the
            // image, or createBitmap throws.
            val crop = Rect().also { bounds.round(it) }
            val cropped = Bitmap.createBitmap(image, crop.left, crop.top, crop.width(), crop.height())
            // A null crop hint keeps the whole bitmap; true allows it to be backed up.
            WallpaperManager.getInstance(context).setBitmap(Bitmap.createScaledBitmap(cropped, width, height, true), null, true, which)
            true
        }
}
