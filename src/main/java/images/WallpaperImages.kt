package images

import android.content.Context
import com.ixvalia.app.common.data.Wallpaper

/**
 * Where a wallpaper's image is: the catalogue gives absolute URLs.
 */
object WallpaperImages {
    /**
     * The image field as it is, with no base URL joined to it.
     */
    @JvmStatic
    fun imageUrl(wallpaper: Wallpaper, context: Context): String = wallpaper.image

    /** What Glide loads for the wallpaper's thumbnail. */
    @JvmStatic
    fun model(wallpaper: Wallpaper, context: Context): Any = imageUrl(wallpaper, context)
}
