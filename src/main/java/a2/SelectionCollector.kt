package a2

import android.view.View
import b2.ItemSelection

/**
 * Shows a page's selection mode: the selection bar and the back handler while selecting, the
 * bottom navigation otherwise; the cards redraw with or without their check marks.
 */
class SelectionCollector(private val fragment: WallpaperDetailFragment) : suspend (ItemSelection) -> Unit {
    override suspend fun invoke(mode: ItemSelection) {
        val selecting = mode == ItemSelection.SELECTED
        fragment.binding.selectionBar.visibility = if (selecting) View.VISIBLE else View.GONE
        // bottomNavigation may be null, and the safe call then skips it.
        fragment.bottomNavigation?.visibility = if (selecting) View.GONE else View.VISIBLE
        // Back is taken only while selecting, so a back press ends selection instead of leaving
        // the page.
        fragment.backCallback.isEnabled = selecting
        fragment.updateCount()
        fragment.wallpaperAdapter.notifyDataSetChanged()
    }
}
