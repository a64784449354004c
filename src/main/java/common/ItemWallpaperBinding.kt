package common

import android.view.View
import com.ixvalia.app.wallpaper.view.WallpaperCardView

/**
 * Binding of the wallpaper card layout (0x7f0d0049).
 */
class ItemWallpaperBinding(
    @JvmField val root: WallpaperCardView,
    @JvmField val image: View,
    @JvmField val durationText: View,
    @JvmField val durationLayout: View,
    @JvmField val checkIcon: View,
    @JvmField val loading: View
)
