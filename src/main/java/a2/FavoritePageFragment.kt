/*
 * Shows the favorite wallpapers and removes the selected ones. Each list from the view model's
 * favorites flow replaces the inherited wallpapers list, and the adapter then redraws. loadPages
 * passes the current selection keys to the repository's favorite deletion on an IO thread. The
 * view model doubles as the selection store, so selection and removal share one state.
 */
package a2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import c2.SelectionStore
import com.ixvalia.app.wallpaper.ui.home.viewmodel.FavoritePageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritePageFragment : PageFragmentBase() {

    private val viewModel: FavoritePageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.favorites.collectLatest { favorites ->
                wallpapers.clear()
                // Clearing first means each emission replaces the shown list rather than adding
                // duplicates.
                wallpapers += favorites.map { it.toModelWallpaper() }
                wallpaperAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getViewModel(): SelectionStore = viewModel

    override fun loadPages() {
        val pageViewModel = viewModel
        // The keys are copied before launching, so later selection changes don't alter which
        // favorites are removed.
        val selectedFiles = pageViewModel.selectedItems.keys.toList()
        // Runs on the view model's scope so the work outlives the fragment's view
        pageViewModel.viewModelScope.launch(Dispatchers.IO) {
            pageViewModel.dataRepository.deleteFavorites(selectedFiles)
        }
    }

    override fun allowsBack(): Boolean {
        return true
    }

    companion object
}
