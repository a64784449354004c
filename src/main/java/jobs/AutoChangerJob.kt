package jobs

import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel
import data.DatabaseHolder

/**
 * Started when the auto changer screen opens: marks the stored picks in the view model's
 * selection, so the grid shows them picked.
 */
class AutoChangerJob(private val model: AutoWallpaperChangerViewModel) {
    suspend operator fun invoke() {
        val picks = (model.dataRepository as DatabaseHolder).database.autoChangerDao().picked()
        // Only sets true: entries already in the selection stay, and none is cleared.
        for (wallpaper in picks) model.selectedItems[wallpaper.id] = true
    }
}
