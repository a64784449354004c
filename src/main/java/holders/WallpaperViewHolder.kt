/*
 * Passes the optional click listener and item binding unchanged to adapter.WallpaperViewHolder.
 */
package holders

import common.ItemWallpaperBinding
import items.WallpaperClickListener

class WallpaperViewHolder(listener: WallpaperClickListener?, binding: ItemWallpaperBinding) :
    adapter.WallpaperViewHolder(listener, binding)
