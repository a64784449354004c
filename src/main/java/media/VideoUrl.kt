package media

import android.content.Context
import com.ixvalia.app.common.data.Wallpaper

/** A live wallpaper's video URL, absolute as the catalogue gives it; empty for a static one. */
fun videoUrl(wallpaper: Wallpaper, context: Context): String = wallpaper.video.orEmpty()
