/*
 * Flips the stored auto-change toggle, then applies the change on the main thread with the
 * previous state and the saved interval.
 */
package viewmodel

import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel
import preference.AutoChangeToggle
import settings.DataRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ApplyAutoChangeCoroutine(private val model: AutoWallpaperChangerViewModel)
{
    suspend operator fun invoke()
    {
        // Each flow's first value is cast, so a value of another type throws here.
        val previousAutoChangeState = model.downloads.first() as Boolean
        val newAutoChangeState = !previousAutoChangeState
        (model.dataRepository as DataRepositoryImpl).update(AutoChangeToggle(newAutoChangeState))
        val savedInterval = model.categories.first() as Int
        // Example: a stored false is written back as true, while applyAutoChange still receives
        // false.
        withContext(Dispatchers.Main)
        { applyAutoChange(previousAutoChangeState, model, savedInterval) }
    }
}
