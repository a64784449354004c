/*
 * Base for wallpaper list screens with multi-select: a long press on an item toggles it, turns
 * selection mode on and updates the count label, while normal taps toggle items only while
 * selection mode is on. The subclass supplies the selection store and the list refresh. setup
 * wires the back and delete buttons and collects selection-mode changes for as long as the view
 * lives, so the UI follows the store.
 */
package a2

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.F_2
import androidx.lifecycle.lifecycleScope
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.ui.home.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import views.ViewClickBinder
import app.wallpaper.adapter.WallpaperAdapter
import b2.ItemSelection
import c2.SelectionStore

abstract class WallpaperDetailFragment : BaseFragment() {

    val backHandler = F_2(this, 3)

    override fun setup(view: View, savedInstanceState: Bundle?) {
        super.setup(view, savedInstanceState)
        ViewClickBinder.bind(binding.backButton, DetailButtonAction(this, 0))
        ViewClickBinder.bind(binding.deleteButton, DetailButtonAction(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle's scope so collection stops when the view is
            // destroyed and restarts with the next view.
            selectionStore.selectionMode.collectLatest(SelectionCollector(this@WallpaperDetailFragment))
        }
    }

    override fun getSelections(): HashMap<Long, Boolean> {
        return selectionStore.selectedItems
    }

    val bottomNavigation: BottomNavigationView?
        get() = (activity as? MainActivity)?.binding?.bottomNavigationBar

    abstract val selectionStore: SelectionStore

    abstract fun refreshList()

    override fun onWallpaperClick(view: View?, position: Int, wallpaper: Wallpaper) {
        lifecycleScope.launch {
            // first() reads the current mode once without keeping a collection running.
            val selectionState = selectionStore.selectionMode.first()
            if (selectionState == ItemSelection.SELECTED) {
                selectionStore.toggleSelection(wallpaper.id)
                updateCount()
                (adapter.value as WallpaperAdapter).notifyItemChanged(position)
            } else {
                // Outside selection mode a tap falls back to the base fragment's click behaviour.
                super.onWallpaperClick(view, position, wallpaper)
            }
        }
    }

    /**
     * Toggling before enabling selection mode makes the item that starts selection mode already
     * count as selected, so the label reads 1 right away.
     */
    override fun onWallpaperSelected(view: AppCompatImageView?, position: Int, wallpaper: Wallpaper) {
        selectionStore.toggleSelection(wallpaper.id)
        updateCount()
        selectionStore.updateSelectionMode(ItemSelection.SELECTED)
        (adapter.value as WallpaperAdapter).notifyItemChanged(position)
    }

    fun updateCount() {
        // Shows the size of the selected-items map as the count text.
        binding.selectedCount.text = selectionStore.selectedItems.size.toString()
    }

}
