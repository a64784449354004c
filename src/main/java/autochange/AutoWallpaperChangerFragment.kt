/*
 * Shows favorite wallpapers in the shared grid with selection mode on, so each click toggles
 * whether that wallpaper is selected. The view model belongs to the activity, so its selection
 * state outlives this fragment's views. A click first reads the current flag, then lets the base
 * class handle the click, then writes the flipped flag on an IO coroutine.
 */
package autochange

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import wallpaperlist.ItemSelection
import selection.SelectionStore
import com.ixvalia.app.common.data.Wallpaper
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AutoWallpaperChangerFragment : BaseWallpaperGridFragment()
{
    /** The hosting activity's view model, with the activity's default factory and creation extras. */
    private val viewModel: AutoWallpaperChangerViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding().title.setText(R.string.auto_changer_title)
        // Selection mode is on before collecting, so every favorite in the grid shows whether it is picked.
        viewModel.updateSelectionMode(ItemSelection.SELECTED)
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again when onViewCreated runs for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            val t = viewModel

            t.favorites.collect(selectedWallpaperAction(this@AutoWallpaperChangerFragment))
        }
    }

    override fun isSelectionEnabled(): Boolean = true

    /**
     * The view model doubles as the selection store, so the same object holds the state that
     * onItemClick reads and writes.
     */
    override fun selectionStore(): SelectionStore = viewModel

    /**
     * Does nothing, so selections already stored in the view model stay as they are.
     */
    override fun clearSelection()
    {
    }

    override fun onItemClick(view: View?, position: Int, wallpaper: Wallpaper)
    {
        val wallpaperId = wallpaper.id
        // The flag is read before the base click runs. A wallpaper missing from the map counts as
        // unselected, so its first click stores true.
        val isSelected = viewModel.selectedItems[wallpaperId] ?: false
        super.onItemClick(view, position, wallpaper)
        val t = viewModel

        // The write runs in the view model's scope on IO, so it does not block the main thread and
        // is not cancelled with the view.
        t.viewModelScope.launch(Dispatchers.IO)
        {
            t.setSelected(wallpaperId, !isSelected)
        }
    }

    override fun onItemImageBound(view: AppCompatImageView?, position: Int, wallpaper: Wallpaper)
    {
        super.onItemImageBound(view, position, wallpaper)
    }

    companion object
}
