/*
 * Supplies one lazily computed value for a fragment, chosen by kind: a wallpaper adapter preloaded
 * with the owner's list, the has_app_bar argument, or the app bar view.
 */
package a2

import android.view.View
import com.ixvalia.app.wallpaper.R
import app.wallpaper.adapter.WallpaperAdapter

class FragmentLazyProvider(
    private val owner: BaseFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> WallpaperAdapter(owner, owner.getSelections(), false).apply { submitList(owner.wallpapers) }
        // A missing arguments bundle and a missing key both give false.
        1 -> owner.arguments?.getBoolean("has_app_bar", false) ?: false
        else -> owner.activity?.findViewById<View>(R.id.parent_appbar)
    }
}
