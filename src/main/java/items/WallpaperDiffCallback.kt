package items

import androidx.recyclerview.widget.DiffUtil
import com.ixvalia.app.common.data.Wallpaper

/**
 * With compareContents off, two rows with the same id count as unchanged.
 */
class WallpaperDiffCallback(private val compareContents: Boolean) : DiffUtil.ItemCallback<Wallpaper>() {
    /**
     * The id alone is the identity; equal ids are moved, not removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean = !compareContents || oldItem == newItem
}
