/*
 * Suspends while collecting the view model's downloads flow, passing each value to an
 * AutoChangerStateAction for the activity.
 */
package handlers

import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity

suspend fun collectStates(activity: AutoWallpaperChangerActivity) {
    val states = activity.run {
        viewModel.downloads
    }

    states.collect(AutoChangerStateAction(activity, null)::invoke)
}
