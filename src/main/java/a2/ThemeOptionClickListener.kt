/*
 * Turns a tap on a theme dialog option into a stored theme code and an AppCompat night mode, then
 * dismisses the dialog, so one tap both saves and applies the choice.
 */
package a2

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatDelegate

/**
 * One option of the theme dialog: 0 light, 1 dark, 2 system. Stores the theme (1, 2, -1),
 * applies it and closes the dialog.
 */
class ThemeOptionClickListener(
    private val fragment: SettingFragment,
    private val option: Int,
    private val dialog: DialogInterface
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any option other than 0 or 1 falls through to the system choice; for example, option 2
        // stores -1 and follows the system.
        when (option) {
            0 -> {
                fragment.viewModel.setTheme(1)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            1 -> {
                fragment.viewModel.setTheme(2)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            else -> {
                fragment.viewModel.setTheme(-1)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        dialog.dismiss()
    }
}
