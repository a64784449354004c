package handlers

import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity

/**
 * Shows each stored auto change setting (on or off) on the screen's switch.
 */
class AutoChangerStateAction(private val activity: AutoWallpaperChangerActivity, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // value must be a Boolean; null or another type throws a ClassCastException.
        activity.binding.toggle.isChecked = value as Boolean
    }
}
