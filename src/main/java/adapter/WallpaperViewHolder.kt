package adapter

import common.ItemWallpaperBinding
import items.WallpaperClickListener
import recycler.ViewHolder

/**
 * A wallpaper card's holder; its clicks go to listener.
 */
open class WallpaperViewHolder(
    @JvmField val listener: WallpaperClickListener?,
    @JvmField val binding: ItemWallpaperBinding
) : ViewHolder(binding.root)
