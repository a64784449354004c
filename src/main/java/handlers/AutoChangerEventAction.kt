package handlers

import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity

/**
 * Shows each stored interval (a position in the interval list) in the screen's dropdown.
 */
class AutoChangerEventAction(private val activity: AutoWallpaperChangerActivity, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // value must be an Int position in intervals; false stops the dropdown from filtering.
        activity.binding.actvInterval.setText(activity.intervals.getItem(value as Int), false)
    }
}
