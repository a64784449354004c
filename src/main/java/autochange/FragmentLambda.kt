/*
 * Bundles several small callbacks into one class and picks the behavior by kind. Target and owner
 * hold whatever the chosen kind needs, and every call returns either creation extras or Unit.
 */
package autochange

import adapter.WallpaperViewHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixvalia.app.common.data.Wallpaper
import kotlin.jvm.internal.Lambda

// Kinds 0-2 supply view model creation extras; any other kind forwards a click on a wallpaper item.
internal class FragmentLambda(private val target: Any?, private val kind: Int, private val owner: Any?) : Lambda<Any?>(0), () -> Any?
{
    override fun invoke(): Any?
    {
        when(kind)
        {
            0 -> return creationExtras()
            1 -> return creationExtras()
            2 -> return creationExtras()
            else -> {
                // For click kinds, the target must be a WallpaperViewHolder and the owner the
                // bound Wallpaper, or the casts throw.
                val holder = target as WallpaperViewHolder
                val listener = holder.listener
                // With no listener attached, the click is dropped and Unit is still returned.
                if (listener != null)
                {
                    val image = holder.binding.image as AppCompatImageView
                    listener.onItemClick(image, holder.absoluteAdapterPosition, owner as Wallpaper)
                }
                return Unit
            }
        }
    }

    /**
     * If a target is present, it is asked for extras first. When the target is null or returns
     * null, the owner fragment's activity supplies its defaults, which requires the fragment to be
     * attached.
     */
    private fun creationExtras(): CreationExtras = (target as (() -> Any?)?)?.invoke() as CreationExtras? ?: (owner as Fragment).requireActivity().defaultViewModelCreationExtras
}
