package holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixvalia.app.common.data.Wallpaper

/**
 * Hands a long press on a card to the holder's listener and consumes it.
 */
class WallpaperLongClickListener(
    private val holder: WallpaperViewHolder,
    private val wallpaper: Wallpaper
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // With no listener the press is still consumed; the position can be NO_POSITION while the
        // row is being removed.
        holder.listener?.onItemLongClick(holder.binding.image as AppCompatImageView, holder.absoluteAdapterPosition, wallpaper)
        // true consumes the press, so no click follows it.
        return true
    }
}
