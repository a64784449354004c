package app.data

import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper

/**
 * The repository as the component graph hands it out (LocalRepository).
 */
interface DataRepository : data.DataRepository {
    /** Stores the catalogue fetched from the wallpaper server; rows with the same id are replaced. */
    suspend fun saveCatalogue(categories: List<Category>, wallpapers: List<Wallpaper>)
}
