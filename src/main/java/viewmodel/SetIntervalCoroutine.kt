/*
 * Saves a new interval through the repository, then calls intervalChange on the main thread with
 * the view model and that interval.
 */
package viewmodel

import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel
import preference.IntervalUpdate
import settings.DataRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetIntervalCoroutine(private val model: AutoWallpaperChangerViewModel, private val interval: Int)
{
    suspend operator fun invoke()
    {
        val h = model.dataRepository

        val e_ = IntervalUpdate(interval)

        (h as DataRepositoryImpl).update(e_)
        // intervalChange runs only after update has returned.
        withContext(Dispatchers.Main)
        { intervalChange(model, interval) }
    }
}
