/*
 * Coroutine body that saves the switch state under the "pagination" key of the settings store's
 * preferences.
 */
package c2

import E1.SettingsStore
import com.ixvalia.app.wallpaper.ui.home.viewmodel.SettingPageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores whether the wallpaper lists show page numbers ("pagination").
 */
class PaginationToggleCoroutine(
    private val model: SettingPageViewModel,
    private val checked: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * apply writes to disk in the background; the in-memory value changes at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (model.dataRepository as SettingsStore).preferences.edit().putBoolean("pagination", checked).apply()
    }
}
