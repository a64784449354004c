/*
 * Flips the favorite flag of the view model's wallpaper: it takes the first value the favorites
 * flow emits and stores its negation through the data repository, catching any Exception.
 */
package app.wallpaper.preview

import androidx.fragment.app.n_2

import kotlinx.coroutines.flow.first

/**
 * Updates favorite status of a wallpaper.
 */
class StatusUpdater(private val viewModel: WallpaperViewModelBase) {

    suspend fun update() {
        try {
            n_2.c()
            val repository = viewModel.dataRepository
            val id = viewModel.wallpaperId
            val isFavorite = viewModel.favorites.first()
            repository.setFavorite(id, !isFavorite)
        } catch (e: Exception) {
            n_2.f()
        }
    }
}
