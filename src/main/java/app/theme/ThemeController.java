package app.theme;

import android.app.Activity;

import app.data.SettingsRepository;

/**
 * The activity-scoped holder of an activity and the settings its theme is read from.
 */
public final class ThemeController {
    /**
     * The activity is held strongly, so this holder must not outlive it.
     */
    public final Activity activity;
    public final SettingsRepository settingsRepository;

    public ThemeController(Activity activity, SettingsRepository settingsRepository) {
        this.activity = activity;
        this.settingsRepository = settingsRepository;
    }
}
