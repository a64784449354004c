package E1

import android.content.SharedPreferences

/**
 * The app's preferences (app.data.LocalRepository).
 */
interface SettingsStore {
    /**
     * SettingPageCoroutine reads the "pagination" flag from these preferences.
     */
    val preferences: SharedPreferences
}
