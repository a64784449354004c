/*
 * Receives taps and long presses on a wallpaper card, with its nullable image view, position and
 * wallpaper.
 */
package items

import androidx.appcompat.widget.AppCompatImageView
import com.ixvalia.app.common.data.Wallpaper

interface WallpaperClickListener {
    fun onItemClick(image: AppCompatImageView?, position: Int, wallpaper: Wallpaper)

    fun onItemLongClick(image: AppCompatImageView?, position: Int, wallpaper: Wallpaper)
}
