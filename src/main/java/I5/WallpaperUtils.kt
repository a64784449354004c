package I5

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.Context

/**
 * Holds no state, so each call asks WallpaperManager afresh and reflects the wallpaper set now.
 */
object WallpaperUtils {
    /** The live wallpaper now set, or null while the wallpaper is a still image. */
    @JvmStatic
    fun currentLiveWallpaper(context: Context): WallpaperInfo? = WallpaperManager.getInstance(context).wallpaperInfo
}
