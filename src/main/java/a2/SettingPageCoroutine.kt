package a2

import E1.SettingsStore
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the stored pagination setting on the settings page's switch.
 */
class SettingPageCoroutine(private val fragment: SettingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = (fragment.viewModel.dataRepository as SettingsStore).preferences
        // The key and the default of false must match WallpaperListFragment's read, or the two
        // disagree.
        fragment.binding.paginationToggle.isChecked = preferences.getBoolean("pagination", false)
    }
}
