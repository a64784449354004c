/*
 * Suspends while collecting the view model's categories flow, passing each value to an
 * AutoChangerEventAction for the activity.
 */
package handlers

import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity

suspend fun collectEvents(activity: AutoWallpaperChangerActivity) {
    val events = activity.run {
        viewModel.categories
    }

    events.collect(AutoChangerEventAction(activity, null)::invoke)
}
