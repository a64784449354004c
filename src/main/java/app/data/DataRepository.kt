package app.data

import com.ixvalia.app.common.data.Category
import com.ixvalia.app.common.data.Wallpaper

/** The data layer as the view models see it. */
interface DataRepository {
    /** Stores the catalogue, replacing rows with the same id. */
    suspend fun saveCatalogue(categories: List<Category>, wallpapers: List<Wallpaper>)
}
